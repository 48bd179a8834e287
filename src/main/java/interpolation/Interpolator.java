package interpolation;

/** Offsets by a fraction p / q of a length. */
public final class Interpolator {

    private Interpolator() {
    }

    /** base - v * p / q. */
    public static float minusFraction(float v, float p, float q, float base) {
        return base - v * p / q;
    }

    /** base + a * p / q in integer arithmetic. */
    public static int addFraction(int a, int p, int q, int base) {
        // Multiplies before dividing, then truncates: a = 10, p = 1, q = 4 gives base + 2.
        return base + a * p / q;
    }
}
