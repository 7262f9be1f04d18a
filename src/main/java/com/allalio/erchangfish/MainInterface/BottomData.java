package com.allalio.erchangfish.MainInterface;

import android.graphics.Color;

/**
 * The tables that BottomView draws with: the colour table, the noise table, the bottom-line
 * tables, the flasher angles and the demo (picture, depths and fish), each computed once.
 */
public class BottomData {
    public static final int DemoFrames = 360;
    /**
     * Each demo frame holds this many raw values, one per row.
     */
    private static final int Rows = BottomView.ProbeSonarDataLength;

    /** Echo strength (0 to 255) to colour; 0 is transparent, so the fish layer shows through. */
    public static final int[] DisplayColorPatternBGRA = new int[256];
    /** Raw probe value to echo strength; values up to the noise-filter level become 0. */
    public static final int[] dataDiffusing = new int[256];
    /** Per sensitivity threshold (0 to 100): the strength above which a row counts as bottom. */
    public static final int[] BottomDepthLineThresholdData = new int[101];
    /** How much is taken from each of the 11 rows above the bottom line in fish-icon mode. */
    public static final int[] BottomDepthLineUpClearData = new int[11];
    /** The flasher ring's 720 points, in degrees, clockwise from the top. */
    public static final double[] flasherAngle720 = new double[BottomView.FlasherShowDataLength];
    /** Demo bottom row (0 to 119) of each frame, on the 12-step scale BottomView resizes. */
    public static final int[] SimulatorDepthBuff = new int[DemoFrames];
    /** Demo fish of each frame: size 0 (none) to 4, and its row on the same scale. */
    public static final int[] SimulatorFishSizeBuff = new int[DemoFrames];
    public static final int[] SimulatorFishDepthBuff = new int[DemoFrames];
    /** Demo sonar: 120 raw values a frame. */
    public static final int[] DemoImageData = new int[DemoFrames * Rows];

    static {
        // Index 0 keeps the array's default 0, the transparent entry.
        for (int v = 1; v < 256; v++) {
            // dark blue through green and yellow to red as the echo gets stronger
            float hue = 240f - 240f * v / 255f;
            DisplayColorPatternBGRA[v] = Color.HSVToColor(new float[]{hue, 1f, 0.35f + 0.65f * v / 255f});
        }
        // Level 0: only raw 0 maps to 0 until the saved filter is applied.
        setNoiseFilter(0);
        for (int i = 0; i <= 100; i++) {
            // Sensitivity 80 gives 40; higher sensitivity lowers the bottom threshold.
            BottomDepthLineThresholdData[i] = 120 - i;
        }
        for (int i = 0; i < BottomDepthLineUpClearData.length; i++) {
            // 60 for the row just above the bottom, falling by 5 to 10 for the eleventh row.
            BottomDepthLineUpClearData[i] = 60 - 5 * i;
        }
        for (int i = 0; i < flasherAngle720.length; i++) {
            // 90 - i/2: point 0 is at 90 (top), 180 at 0 (right), 360 at -90 (bottom).
            flasherAngle720[i] = 90.0 - i * 360.0 / flasherAngle720.length;
        }
        for (int f = 0; f < DemoFrames; f++) {
            double a = 2 * Math.PI * f / DemoFrames;
            // Stays between about 37 and 103, inside the 120 rows; the cast truncates.
            int bottom = (int) (70 + 25 * Math.sin(a) + 8 * Math.sin(3 * a));
            SimulatorDepthBuff[f] = bottom;
            // A fish at frames 12, 42, 72, and so on, with sizes 1, 2, 3, 4 repeating.
            if (f % 30 == 12) {
                SimulatorFishSizeBuff[f] = 1 + (f / 30) % 4;
                // The row falls between 15 and bottom-11, so the three fish rows stay in the
                // frame. Math.max avoids a modulo by zero if the bottom were at or above row 25.
                SimulatorFishDepthBuff[f] = 15 + (f * 7) % Math.max(1, bottom - 25);
            }
            for (int row = 0; row < Rows; row++) {
                int value = (f * 31 + row * 17) % 23 == 0 ? 60 : 0; // scattered weak noise
                if (row < 4) {
                    value = 160 - 35 * row; // surface clutter
                } else if (row >= bottom) {
                    // 255 at the bottom row, 12 less per row below, never under 70: 10 rows down
                    // gives 135.
                    value = Math.max(70, 255 - 12 * (row - bottom)); // bottom, fading below
                }
                DemoImageData[f * Rows + row] = value;
            }
            int fishRow = SimulatorFishDepthBuff[f];
            if (SimulatorFishSizeBuff[f] > 0) {
                // Written after the column, so the fish overrides noise at those rows.
                for (int row = fishRow - 1; row <= fishRow + 1; row++) {
                    DemoImageData[f * Rows + row] = 200;
                }
            }
        }
    }

    /**
     * Raw values up to level become 0; the others keep their strength.
     */
    public static void setNoiseFilter(int level) {
        // Level 10 turns raw 0 to 10 into 0 and keeps 11 as 11; level 255 or more clears
        // everything.
        for (int v = 0; v < 256; v++) {
            dataDiffusing[v] = v <= level ? 0 : v;
        }
    }
}
