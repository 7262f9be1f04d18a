package com.allalio.erchangfish.MainInterface;

/**
 * Placeholder fish icons for the second frequency: pink ellipses, sized as in FishIconData.
 */
public class FishIconRedData {
    public static final int[] fishIconred44_36_1 = FishIconData.ellipse(22, 0xFFFFB0B0);
    public static final int[] fishIconred44_36_2 = FishIconData.ellipse(27, 0xFFFFB0B0);
    public static final int[] fishIconred44_36_3 = FishIconData.ellipse(32, 0xFFFFB0B0);
}
