/*
 * Holds two mutable strings whose equality, hash and text form depend on the type fixed at
 * construction. Type 1 compares by value; any other type keeps Object's identity behaviour.
 */
package com.fenvaro.jpweatherinfo.japan.volcano.parse;

import java.util.Objects;

import androidx.core.util.Pair;

public final class StringPair {
    public String first;
    public String second;
    public final int type;
    public StringPair(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        switch (type) {
            case 1: {
                // Compares with a Pair's or a type-1 StringPair's first and second, where null
                // matches null.
                if (o instanceof StringPair && ((StringPair) o).type == 1) {
                    StringPair s = (StringPair) o;
                    return Objects.equals(s.first, first) && Objects.equals(s.second, second);
                }
                if (!(o instanceof Pair)) {
                    return false;
                }
                Pair p = (Pair) o;
                return Objects.equals(p.first, first) && Objects.equals(p.second, second);
            }
            default: return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        switch (type) {
            // Matches the XOR hash of androidx Pair, with null counted as 0, so an equal Pair
            // hashes alike; ("a", "a") hashes to 0. Changing first or second after storing the
            // pair in a hash set changes this value.
            case 1: return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
            default: return super.hashCode();
        }
    }

    @Override
    public String toString(){
        switch (type) {
            // Example: first "a" and second null give "Pair{a null}".
            case 1: return "Pair{" + first + " " + second + "}";
            default: return super.toString();
        }
    }
}
