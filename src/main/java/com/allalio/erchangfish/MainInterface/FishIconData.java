package com.allalio.erchangfish.MainInterface;

/**
 * Placeholder fish icons, 44 x 36 ARGB: one solid ellipse each in the rows under the depth digits
 * (which take rows 0 to 15), larger and in another colour for each size (0 giant, 1 small,
 * 2 medium, 3 large).
 */
public class FishIconData {
    public static final int[] fishIcon44_36_0 = ellipse(44, 20, 0xFFE040E0);
    public static final int[] fishIcon44_36_1 = ellipse(26, 11, 0xFF40D060);
    public static final int[] fishIcon44_36_2 = ellipse(32, 14, 0xFFF0E040);
    public static final int[] fishIcon44_36_3 = ellipse(38, 17, 0xFFFF9020);

    static int[] ellipse(int width, int height, int color) {
        // Rows start at 16, so the 20-row giant fills rows 16 to 35, the last row of the 36.
        int[] icon = new int[44 * 36];
        double a = width / 2.0, b = height / 2.0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each pixel's centre (+0.5) is tested against the unit ellipse.
                double dx = (x + 0.5 - a) / a, dy = (y + 0.5 - b) / b;
                if (dx * dx + dy * dy <= 1) {
                    // Centred across the 44 columns: width 26 starts at column 9.
                    icon[(16 + y) * 44 + (44 - width) / 2 + x] = color;
                }
            }
        }
        return icon;
    }
}
