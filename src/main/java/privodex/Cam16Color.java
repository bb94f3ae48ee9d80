/*
 * Converts between packed ARGB ints and six appearance values fixed at construction. fromInt
 * passes each channel through b_2.j, the matrices b_2.t and b_2.q_3 and the factors vc.g,
 * compresses the results, and derives hue in degrees, j, chroma and the aStar/bStar pair from two
 * opponent signals. fromJch fills the same fields from given j, chroma and hue. toArgb retraces
 * those steps with the conditions it receives, ending in b_2.r and c0.a_2.a.
 */
package privodex;

import android.graphics.Color;

/**
 * Color appearance values (hue, chroma, lightness and derived components)
 * with conversions from and to ARGB colors.
 */
public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float astar;
    public final float bstar;

    public static Cam16Color fromInt(int argb) {
        m_2 vc = m_2.k;

        float r = b_2.j(Color.red(argb));
        float g = b_2.j(Color.green(argb));
        float b = b_2.j(Color.blue(argb));

        float[][] matrix2 = b_2.t;
        float x = (matrix2[0][0] * r) + (matrix2[0][1] * g) + (matrix2[0][2] * b);
        float y = (matrix2[1][0] * r) + (matrix2[1][1] * g) + (matrix2[1][2] * b);
        float z = (matrix2[2][0] * r) + (matrix2[2][1] * g) + (matrix2[2][2] * b);

        float[][] matrix = b_2.q_3;

        float rT = (x * matrix[0][0]) + (y * matrix[0][1]) + (z * matrix[0][2]);
        float gT = (x * matrix[1][0]) + (y * matrix[1][1]) + (z * matrix[1][2]);
        float bT = (x * matrix[2][0]) + (y * matrix[2][1]) + (z * matrix[2][2]);
        float rD = vc.g[0] * rT;
        float gD = vc.g[1] * gT;
        float bD = vc.g[2] * bT;

        float maxResponse = 400.0f;
        // The magnitude is raised to 0.42 because a negative base with a fractional exponent gives
        // NaN. The sign is put back below.
        float rF = (float) Math.pow((vc.h * Math.abs(rD)) / 100.0d, 0.42d);
        float gF = (float) Math.pow((vc.h * Math.abs(gD)) / 100.0d, 0.42d);
        float bF = (float) Math.pow((vc.h * Math.abs(bD)) / 100.0d, 0.42d);
        // For finite F >= 0, F / (F + 27.13) stays in [0, 1), so each response lies strictly
        // between -400 and 400, which keeps the 400 - |x| denominators in toArgb positive.
        float rA = (Math.signum(rD) * maxResponse * rF) / (rF + 27.13f);
        float gA = (Math.signum(gD) * maxResponse * gF) / (gF + 27.13f);
        float bA = (Math.signum(bD) * maxResponse * bF) / (bF + 27.13f);

        float redGreen = (float) (gA * -12.0d + rA * 11.0d + bA) / 11.0f;
        float yellowBlue = (float) ((rA + gA) - (bA * 2.0d)) / 9.0f;
        float greenTerm = 20.0f * gA;
        float u = ((21.0f * bA) + ((20.0f * rA) + greenTerm)) / 20.0f;
        float achromatic = ((40.0f * rA) + greenTerm + bA) / 20.0f;

        // atan2 returns -180 to 180 degrees, so negative angles are wrapped; for example -90
        // becomes 270.
        float degrees = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        if (degrees < 0.0f) {
            degrees += 360.0f;
        } else if (degrees >= 360.0f) {
            degrees -= 360.0f;
        }

        float radians = 3.1415927f * degrees / 180.0f;
        // j is 100 times (achromatic × vc.b / vc.a) raised to vc.d × vc.j, so j is exactly 100
        // when achromatic × vc.b equals vc.a.
        float j = ((float) Math.pow((achromatic * vc.b) / vc.a, vc.d * vc.j)) * 100.0f;

        // Hues under 20.14 degrees are shifted up a full turn before the cosine; 10 becomes 370
        // while 30 stays 30.
        float huePrime = (degrees < 20.14 ? 360.0f + degrees : degrees);
        float t = ((0.25f * ((float) (Math.cos(huePrime * Math.PI / 180.0d + 2.0d) + 3.8d))) * 3846.1538f * vc.e * vc.c
                * ((float) Math.sqrt((yellowBlue * yellowBlue) + (redGreen * redGreen)))) / (u + 0.305f);
        float alpha = ((float) Math.pow(t, 0.9d)) * ((float) Math.pow(1.64d - Math.pow(0.29d, vc.f), 0.73d));
        // Chroma is scaled by the root of j / 100, so any color with j = 0 gets chroma 0.
        float c = alpha * ((float) Math.sqrt(j / 100.0d));
        float m = (vc.i * c);

        float mStar = ((float) Math.log((m * 0.0228f) + 1.0f)) * 43.85965f;

        float aStar = mStar * ((float) Math.cos(radians));
        // The fourth field is 1.7j / (1 + 0.007j); j = 50 gives 85 / 1.35, about 62.96.
        return new Cam16Color(degrees, c, j, 1.7f * j / (0.007f * j + 1.0f), aStar, mStar * ((float) Math.sin(radians)));
    }

    /**
     * Only vc.i is read from m_2.k, to turn chroma into m; h is stored as passed, so values
     * outside 0 to 360 stay unwrapped, unlike in fromInt.
     */
    public static Cam16Color fromJch(float j, float chroma, float h) {
        m_2 vc = m_2.k;
        float jRoot = (float) Math.sqrt((j / 100.0d) * 1.0d);
        float m = vc.i * chroma;

        float mStar = ((float) Math.log((m * 0.0228d) + 1.0d)) * 43.85965f;

        double radians = 3.1415927f * h / 180.0f;
        float aStar = mStar * ((float) Math.cos(radians));
        return new Cam16Color(h, chroma, j, 1.7f * j / (0.007f * j + 1.0f), aStar, mStar * ((float) Math.sin(radians)));
    }

    public final int toArgb(m_2 viewingConditions) {
        float alpha;
        // Zero chroma or lightness sets alpha to 0 rather than dividing by the root of zero; t and
        // gamma then come out 0, leaving only the achromatic term p2 in rA, gA and bA.
        if (this.chroma == 0.0f || this.lightness == 0.0f) {
            alpha = 0.0f;
        } else {
            alpha = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }

        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.f), 0.73d), 1.1111111111111112d);

        double radians = this.hue * 3.1415927f / 180.0f;
        float eHue = ((float) (Math.cos(2.0d + radians) + 3.8d)) * 0.25f;

        // Inverse of the j formula in fromInt: lightness 100 makes the power 1, so ac equals vc.a.
        float ac = viewingConditions.a * ((float) Math.pow((this.lightness * 1.0d) / 100.0d, 1.0d / viewingConditions.d / viewingConditions.j));

        float p1 = eHue * 3846.1538f * viewingConditions.e * viewingConditions.c;
        float p2 = ac / viewingConditions.b;
        float sin = (float) Math.sin(radians);
        float cos = (float) Math.cos(radians);

        // Solves the t equation of fromInt for the magnitude of the two opponent signals along
        // this hue; ca and cb are its cosine and sine parts.
        float gamma = ((23.0f * (p2 + 0.305f)) * t) / (((108.0f * t) * sin) + (((11.0f * t) * cos) + (23.0f * p1)));

        float ca = gamma * cos;
        float cb = gamma * sin;

        float p2Scaled = p2 * 460.0f;
        float rA = ((288.0f * cb) + ((451.0f * ca) + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - (891.0f * ca) - (261.0f * cb)) / 1403.0f;
        float bA = (p2Scaled - (ca * 220.0f) - (cb * 6300.0f)) / 1403.0f;

        // For |rA| above 400 the ratio turns negative and max clamps it to 0, so pow never gets a
        // negative base; signum restores the sign below.
        float rCBase = (float) Math.max(0.0d, Math.abs(rA) * 27.13d / (400.0d - Math.abs(rA)));

        // The exponent is 1/0.42, inverting the 0.42 power taken in fromInt.
        float rC = Math.signum(rA) * (100.0f / viewingConditions.h) * ((float) Math.pow(rCBase, 2.380952380952381d));

        float gCBase = (float) Math.max(0.0d, Math.abs(gA) * 27.13d / (400.0d - Math.abs(gA)));

        float gC = Math.signum(gA) * (100.0f / viewingConditions.h) * ((float) Math.pow(gCBase, 2.380952380952381d));

        float bCBase = (float) Math.max(0.0d, Math.abs(bA) * 27.13d / (400.0d - Math.abs(bA)));

        float bC = Math.signum(bA) * (100.0f / viewingConditions.h)
                * ((float) Math.pow(bCBase, 2.380952380952381d));
        float rF = rC / viewingConditions.g[0];
        float gF = gC / viewingConditions.g[1];
        float bF = bC / viewingConditions.g[2];

        float[][] matrix = b_2.r;

        float x = (matrix[0][0] * rF) + (matrix[0][1] * gF) + (matrix[0][2] * bF);
        float y = (matrix[1][0] * rF) + (matrix[1][1] * gF) + (matrix[1][2] * bF);
        float z = (matrix[2][0] * rF) + (matrix[2][1] * gF) + (matrix[2][2] * bF);

        return c0.a_2.a(x, y, z);
    }

    public Cam16Color(
            float hue,
            float chroma,
            float lightness,
            float brightness,
            float astar,
            float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.astar = astar;
        this.bstar = bstar;
    }
}
