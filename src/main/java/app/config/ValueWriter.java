/*
 * Write-side contract paired with ValueReader, where every operation names its target value by
 * that value's reader. It has overloads for int, long, IntPair and boolean data, plus clear,
 * remove, removeAt, reset and commit operations.
 */
package app.config;

import model.IntPair;

public interface ValueWriter {
    void clear(ValueReader reader);
    void remove(ValueReader reader);
    void removeAt(ValueReader reader, int p1);
    void write(ValueReader reader);

    void write(ValueReader reader, int value);

    void write(ValueReader reader, int p1, int p2);

    void write(ValueReader reader, int p1, int p2, int p3);

    void write(ValueReader reader, long value);

    void write(ValueReader reader, long p1, long p2);

    void write(ValueReader reader, IntPair value);

    void write(ValueReader reader, boolean value);

    void reset(ValueReader reader);

    void commit(ValueReader reader);
}
