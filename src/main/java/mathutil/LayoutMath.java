package mathutil;

public final class LayoutMath {

    private LayoutMath() {
    }

    /** base - a * p / q in integer arithmetic, as ArcUtils.scaledOffset. */
    public static int scaledOffset(int a, int p, int q, int base) {
        // Truncating division: a = 10, p = 1, q = 3, base = 50 gives 47.
        return base - a * p / q;
    }
}
