/*
 * Holds one probe reading: the byte offsets of each field inside a 140-byte frame, plus the
 * decoded values and sonar samples as plain fields with getters and setters. Nothing here parses a
 * frame; each setter only stores what it is given and each getter returns it, so the object stays
 * at its zero and false defaults until a caller fills it.
 */
package com.allalio.erchangfish.MainInterface;

public class ProbeDataInfo {

    /**
     * 120 sonar samples fill offsets 15 through 134, so 15 + 120 = 135 is where the five end bytes
     * begin.
     */
    public static final int BTSonarDataLength = 120;
    /**
     * 140 = 15 leading bytes (offsets 0 to 14) + 120 sonar bytes + 5 end bytes (offsets 135 to
     * 139); SendThread treats a frame as complete once it holds this many bytes.
     */
    public static final int BTDataTotalLength = 140;
    /**
     * Byte offsets into one frame; SendThread starts a new frame only when offsets 0 and 1 hold
     * 'S' and 'F'.
     */
    public static final int BTDataHeader1 = 0;
    public static final int BTDataHeader2 = 1;
    public static final int BTDataOutWater = 2;
    /**
     * Water depth takes two adjacent bytes, offsets 3 and 4, as do fish depth at 5 and 6 and
     * temperature at 9 and 10.
     */
    public static final int BTDataDepthHSB = 3;
    public static final int BTDataDepthLSB = 4;
    public static final int BTDataFishDepthHSB = 5;
    public static final int BTDataFishDepthLSB = 6;
    public static final int BTDataFishSize = 7;
    public static final int BTDataTXBattery = 8;
    public static final int BTDataTempHSB = 9;
    public static final int BTDataTempLSB = 10;
    public static final int BTDataFrequency = 11;
    public static final int BTDataDepthRange = 12;
    public static final int BTDataChecksum = 13;
    public static final int BTDataStopBit = 14;
    public static final int BTDataSonarStart = 15;
    public static final int BTDataEndBit1 = 135;
    public static final int BTDataEndBit2 = 136;
    public static final int BTDataEndBit3 = 137;
    public static final int BTDataEndBit4 = 138;
    public static final int BTDataEndBit5 = 139;

    private int probeWaterDepth = 0;
    private int probeFishDepth = 0;
    private int probeFishSize = 0;

    private int probeBattery = 0;
    private int probeWaterTemperature = 0;
    private int probeDepthRange = 0;

    private int probeFrequency = 0;

    private boolean probeIsCharging = false;
    private boolean probeIsChargeFull = false;
    private boolean probeIsOutOfWater = false;

    /**
     * Starts as BTSonarDataLength zeros; setProbeSonarData replaces the reference, so the length
     * afterwards is whatever array the caller passed.
     */
    private int[] probeSonarData = new int[BTSonarDataLength];

    public ProbeDataInfo() {
    }

    public int getProbeFrequency() {
        return probeFrequency;
    }

    public void setProbeFrequency(int probeFrequency) {
        this.probeFrequency = probeFrequency;
    }

    public boolean isProbeIsChargeFull() {
        return probeIsChargeFull;
    }

    public void setProbeIsChargeFull(boolean probeIsChargeFull) {
        this.probeIsChargeFull = probeIsChargeFull;
    }

    public boolean isProbeIsCharging() {
        return probeIsCharging;
    }

    public void setProbeIsCharging(boolean probeIsCharging) {
        this.probeIsCharging = probeIsCharging;
    }

    public boolean isProbeIsOutOfWater() {
        return probeIsOutOfWater;
    }

    public void setProbeIsOutOfWater(boolean probeIsOutOfWater) {
        this.probeIsOutOfWater = probeIsOutOfWater;
    }

    public int getProbeWaterDepth() {
        return probeWaterDepth;
    }

    public void setProbeWaterDepth(int probeWaterDepth) {
        this.probeWaterDepth = probeWaterDepth;
    }

    public int getProbeFishDepth() {
        return probeFishDepth;
    }

    public void setProbeFishDepth(int probeFishDepth) {
        this.probeFishDepth = probeFishDepth;
    }

    public int getProbeFishSize() {
        return probeFishSize;
    }

    public void setProbeFishSize(int probeFishSize) {
        this.probeFishSize = probeFishSize;
    }

    public int getProbeBattery() {
        return probeBattery;
    }

    public void setProbeBattery(int probeBattery) {
        this.probeBattery = probeBattery;
    }

    public int getProbeWaterTemperature() {
        return probeWaterTemperature;
    }

    public void setProbeWaterTemperature(int probeWaterTemperature) {
        this.probeWaterTemperature = probeWaterTemperature;
    }

    public int getProbeDepthRange() {
        return probeDepthRange;
    }

    public void setProbeDepthRange(int probeDepthRange) {
        this.probeDepthRange = probeDepthRange;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller writing into it changes this
     * object's samples.
     */
    public int[] getProbeSonarData() {
        return probeSonarData;
    }

    public void setProbeSonarData(int[] probeSonarData) {
        this.probeSonarData = probeSonarData;
    }

}
