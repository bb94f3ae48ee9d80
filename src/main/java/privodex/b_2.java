package privodex;

/**
 * sRGB linearisation and the matrices between linear sRGB, XYZ (D65, Y 0..100) and CAM16 RGB.
 */
public final class b_2 {

    /** Linear sRGB to XYZ. */
    public static final float[][] t = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f},
    };

    /** XYZ to CAM16 RGB. */
    public static final float[][] q_3 = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };

    /** CAM16 RGB to XYZ, the inverse of q_3. */
    public static final float[][] r = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    /** An sRGB channel 0..255, linearised to 0..100. */
    public static float j(int channel) {
        float normalized = channel / 255.0f;
        // 0.04045 is where the linear segment meets the power curve. For example, channel 10 gives
        // 0.0392, which is linear, so the result is 0.304.
        if (normalized <= 0.040449936f) {
            return normalized / 12.92f * 100.0f;
        }
        // Channel 255 gives (1.055 / 1.055)^2.4 * 100 = 100, the top of the range.
        return (float) Math.pow((normalized + 0.055d) / 1.055d, 2.4d) * 100.0f;
    }
}
