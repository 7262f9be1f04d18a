package com.allalio.erchangfish.MainInterface;

/**
 * Placeholder fish icons for the second frequency: red ellipses, sized as in FishIconData.
 */
public class FishIconRedData {
    /**
     * No giant (size 0) icon here; sizes and placement match FishIconData, in one red.
     */
    public static final int[] fishIconred44_36_1 = FishIconData.ellipse(26, 11, 0xFFFF4040);
    public static final int[] fishIconred44_36_2 = FishIconData.ellipse(32, 14, 0xFFFF4040);
    public static final int[] fishIconred44_36_3 = FishIconData.ellipse(38, 17, 0xFFFF4040);
}
