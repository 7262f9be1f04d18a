package com.allalio.erchangfish.MainInterface;

/**
 * Placeholder depth digits, 13 x 16 ARGB each: glyphs 0 to 9 are one solid bar whose height grows
 * with the digit, glyph 10 (the decimal point) a small square. The "black" set is drawn light grey
 * so that it reads on the dark picture; the red set is light red.
 */
public class FishDepthNumData {
    public static final int[] fishDepthnum13_16black = glyphs(0xFFE0E0E0);
    public static final int[] fishDepthnum13_16red = glyphs(0xFFFF8080);

    private static int[] glyphs(int color) {
        // 11 glyphs of 13 x 16 = 208 ints: glyph d starts at d*208, and row y of it at y*13.
        int[] set = new int[11 * 208];
        for (int digit = 0; digit <= 10; digit++) {
            // Digit 0 is 2 rows high, 9 is 16 (the full height); bars sit on the bottom row in
            // columns 2 to 10, and the point fills columns 2 to 4.
            int height = digit == 10 ? 3 : 2 + (14 * digit) / 9;
            int right = digit == 10 ? 5 : 11;
            for (int y = 16 - height; y < 16; y++) {
                for (int x = 2; x < right; x++) {
                    set[digit * 208 + y * 13 + x] = color;
                }
            }
        }
        return set;
    }
}
