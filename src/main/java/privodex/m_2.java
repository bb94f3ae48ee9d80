package privodex;

/**
 * CAM16 viewing conditions, computed from the white point, adapting luminance, background
 * lightness and surround.
 */
public final class m_2 {

    /**
     * D65 white, adapting luminance 200/pi * Y(L* 50) / 100, background L* 50, average surround,
     * illuminant not discounted.
     */
    public static final m_2 k = new m_2(new double[] {95.047d, 100.0d, 108.883d},
            200.0d / Math.PI * yFromLstar(50.0d) / 100.0d, 50.0d, 2.0d, false);

    /** aw, the achromatic response of white. */
    public final float a;
    /** nbb, the background induction factor. */
    public final float b;
    /** ncb, the chromatic induction factor. */
    public final float c;
    /** c, the surround exponent. */
    public final float d;
    /** nc, the chromatic surround factor. */
    public final float e;
    /** n, the background's relative luminance. */
    public final float f;
    /** rgbD, the degree of adaptation per CAM16 RGB channel. */
    public final float[] g = new float[3];
    /** fl, the luminance adaptation factor. */
    public final float h;
    /** fl^0.25. */
    public final float i;
    /** z, the base exponent of lightness. */
    public final float j;

    /**
     * Surround runs 0..2, where 0 is dark, 1 dim and 2 average. For k, L* 50 gives Y 18.42, so
     * adapting luminance is 200 / pi * 0.1842 ≈ 11.73.
     */
    private m_2(double[] white, double adaptingLuminance, double backgroundLstar, double surround,
                boolean discountingIlluminant) {
        // Surround 0..2 maps F to 0.8..1.0, so surround 2 gives F = 1.0.
        double surroundFactor = 0.8d + surround / 10.0d;
        // c is 0.525 at F 0.8, 0.59 at 0.9 and 0.69 at 1.0, linear in between.
        double exponent = surroundFactor >= 0.9d
                ? 0.59d + 0.1d * (surroundFactor - 0.9d) * 10.0d
                : 0.525d + 0.065d * (surroundFactor - 0.8d) * 10.0d;
        double degree = discountingIlluminant ? 1.0d
                : surroundFactor * (1.0d - Math.exp((-adaptingLuminance - 42.0d) / 92.0d) / 3.6d);
        // Clamped to 0..1 to guard against out-of-range inputs.
        degree = Math.max(0.0d, Math.min(1.0d, degree));

        double k4 = Math.pow(1.0d / (5.0d * adaptingLuminance + 1.0d), 4.0d);
        double fl = k4 * adaptingLuminance
                + 0.1d * (1.0d - k4) * (1.0d - k4) * Math.cbrt(5.0d * adaptingLuminance);
        // Background L* 50 gives Y 18.42, so n ≈ 0.184, nbb = 0.725 / 0.184^0.2 ≈ 1.017, and z ≈
        // 1.48 + 0.429 = 1.909.
        double n = yFromLstar(backgroundLstar) / white[1];
        double nbb = 0.725d / Math.pow(n, 0.2d);

        double[] weights = {2.0d, 1.0d, 0.05d};
        double aw = 0.0d;
        for (int channel = 0; channel < 3; channel++) {
            float[] row = b_2.q_3[channel];
            double white16 = row[0] * white[0] + row[1] * white[1] + row[2] * white[2];
            // Scales white's channel to exactly 100 at full adaptation (degree 1) and leaves it
            // unscaled at degree 0.
            g[channel] = (float) (degree * 100.0d / white16 + 1.0d - degree);
            double factor = Math.pow(fl * g[channel] * white16 / 100.0d, 0.42d);
            // Compresses the adapted response; the 2, 1 and 0.05 weights form the achromatic
            // response of white.
            aw += weights[channel] * 400.0d * factor / (factor + 27.13d);
        }

        a = (float) (aw * nbb);
        b = (float) nbb;
        // In CAM16, ncb equals nbb.
        c = (float) nbb;
        d = (float) exponent;
        e = (float) surroundFactor;
        f = (float) n;
        h = (float) fl;
        i = (float) Math.pow(fl, 0.25d);
        j = (float) (1.48d + Math.sqrt(n));
    }

    /** The relative luminance Y (0..100) of a CIE L* lightness. */
    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0d) / 116.0d;
        double ft3 = ft * ft * ft;
        // The cube is used only above L* 8, where ft^3 exceeds 216/24389. Below that, the linear
        // segment applies.
        return 100.0d * (ft3 > 216.0d / 24389.0d ? ft3 : (116.0d * ft - 16.0d) / (24389.0d / 27.0d));
    }
}
