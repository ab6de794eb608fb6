/*
 * Mutable pair of public ints with a label that neither constructor sets, so label stays null
 * until assigned.
 */
package model;

public final class IntPair {
    public int major;
    public int minor;
    public String label;

    public IntPair() {
    }

    public IntPair(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
