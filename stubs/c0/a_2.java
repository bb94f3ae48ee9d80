// Stand-in for androidx.core's ColorUtils: XYZ to sRGB.
package c0;

public final class a_2 {

    /** XYZ (D65, Y 0..100) to an opaque sRGB ARGB int, gamma-encoded and clamped. */
    public static int a(double x, double y, double z) {
        int r = channel(3.2413774792388685d * x - 1.5376652402851851d * y - 0.49885366846268053d * z);
        int g = channel(-0.9691452513005321d * x + 1.8758853451067872d * y + 0.04156585616912061d * z);
        int b = channel(0.05562093689691305d * x - 0.20395524564742123d * y + 1.0571799111220335d * z);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    private static int channel(double linear) {
        double normalized = linear / 100.0d;
        double encoded = normalized <= 0.0031308d
                ? normalized * 12.92d
                : 1.055d * Math.pow(normalized, 1.0d / 2.4d) - 0.055d;
        return (int) Math.max(0L, Math.min(255L, Math.round(encoded * 255.0d)));
    }
}
