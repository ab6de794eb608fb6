/*
 * Returns half the stored value rounded up for odd values, e.g. 7 gives 4. For even values it
 * returns half plus one, e.g. 6 gives ceil(7 / 2.0) = 4.
 */
package app.util3;

public final class HalfRounder {
    public int count = 0;
    public boolean enabled = false;
    public int value;

    public HalfRounder(int i) {
        this.value = i;
    }

    public final int ceilHalf() {
        double ceil;
        int i = this.value;
        if (i % 2 == 1) {
            ceil = Math.ceil(i / 2.0f);
        } else {
            int half = i / 2;
            ceil = Math.ceil(((half + half) + 1) / 2.0f);
        }
        return (int) ceil;
    }
}
