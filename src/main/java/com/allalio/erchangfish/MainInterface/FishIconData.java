package com.allalio.erchangfish.MainInterface;

/**
 * Placeholder fish icons, 44 x 36 ARGB: one solid ellipse each, taller and in another colour for
 * each size (0 giant, 1 small, 2 medium, 3 large); the depth digits are drawn over the top rows.
 */
public class FishIconData {
    public static final int[] fishIcon44_36_0 = ellipse(36, 0xFFE040E0);
    public static final int[] fishIcon44_36_1 = ellipse(22, 0xFF40D060);
    public static final int[] fishIcon44_36_2 = ellipse(27, 0xFFF0E040);
    public static final int[] fishIcon44_36_3 = ellipse(32, 0xFFFF9020);

    static int[] ellipse(int height, int color) {
        int[] icon = new int[44 * 36];
        double a = 22, b = height / 2.0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < 44; x++) {
                double dx = (x + 0.5 - a) / a, dy = (y + 0.5 - b) / b;
                if (dx * dx + dy * dy <= 1) {
                    icon[y * 44 + x] = color;
                }
            }
        }
        return icon;
    }
}
