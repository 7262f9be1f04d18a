/*
 * Holds one stored device record as plain fields: a row id, name, address, type, icon and time
 * strings, and two further ints. Each field is read and written only through its own getter and
 * setter, which check nothing.
 */
package com.allalio.erchangfish.DevicesRecordManage;

/**
 * One row of DevicesDataBaseHelper's device table.
 */
public class MyBluetoothDevice {
    /**
     * Row id of the record in the table; like the other int fields it stays 0 until its setter is
     * called.
     */
    private int deviceRowID;
    private String deviceName;
    /**
     * The address is kept exactly as given, so it stays null until setDeviceMac is called.
     */
    private String deviceMac;
    private int deviceType;
    private String deviceIcon;
    private String deviceTime;
    private int deviceBleType;
    private int deviceOther;

    public int getDeviceRowID() {
        return deviceRowID;
    }

    public void setDeviceRowID(int deviceRowID) {
        this.deviceRowID = deviceRowID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public int getDeviceBleType() {
        return deviceBleType;
    }

    public void setDeviceBleType(int deviceBleType) {
        this.deviceBleType = deviceBleType;
    }

    public int getDeviceOther() {
        return deviceOther;
    }

    public void setDeviceOther(int deviceOther) {
        this.deviceOther = deviceOther;
    }
}
