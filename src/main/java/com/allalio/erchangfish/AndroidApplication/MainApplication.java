package com.allalio.erchangfish.AndroidApplication;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Holds the app-wide preferences as public fields; SavePreferencesData writes them all to
 * SharedPreferences and onCreate reads them back.
 */
public class MainApplication extends Application {
    private static final String PREF_NAME = "ErchangFishPreferences";
    /**
     * Set in onCreate, which runs before any activity starts, so screens can call getInstance
     * without a null check.
     */
    private static MainApplication instance;

    public int PrefAgreeLicense;      // 1 once the licence is agreed
    public int PrefDeviceType;        // 1 Bluetooth probe, 2 Wi-Fi probe, 0 not chosen
    public int PrefModeSelect;        // 0 connect mode, 1 demo mode
    public int PrefSearchIntoDemo;    // 1 when the demo was opened from a search screen
    public int PrefDisplayMode;       // 0 fish icons, 1 sonar, 2 flasher, 3 data
    public int PrefStopScreen;        // 1 while the picture is stopped
    public int PrefZoomMode;          // 1 while zoomed
    public int PrefSensitivity;       // 0 to 100
    public int PrefMute;              // sound on when not 0
    public int PrefUnits;             // 0 feet and °F, 1 metres and °C
    public int PrefFishAlarm;         // 1 plays the fish alarm
    public int PrefFishIconS;         // 1 shows and alarms small fish
    public int PrefFishIconM;
    public int PrefFishIconL;
    public int PrefFishIconG;
    public int PrefDepthRange;        // index in the range list, 0 = AUTO
    public int PrefFrequency;         // 0 auto, 1 low, 2 high
    public int PrefFishLamp;          // 1 lamp on
    public int PrefNoiseFilter;       // 0 to 100
    public int PrefRefreshSpeed;      // 0 to 4, faster when higher
    public int PrefTransparency;      // 0 to 100 %: how much of the picture shows through the panels
    public int PrefScreenBackground;  // 0 black, 1 blue, 2 white
    public int PrefRulerPosition;     // 0 left, 1 middle, 2 right
    public int PrefFlasher;           // 1 shows the vertical flasher
    public int PrefShallowAlarm;      // 1 alarm when shallower than PrefShallowAlarmDepth
    public int PrefShallowAlarmDepth; // feet
    public int PrefDeepAlarm;         // 1 alarm when deeper than PrefDeepAlarmDepth
    public int PrefDeepAlarmDepth;    // feet

    /**
     * Empty means no saved device; MainInterfaceActivity then shows itself disconnected and opens
     * no link.
     */
    private String deviceName = "";
    private String deviceMac = "";

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Licence, device type, mode, device, stop and zoom are read here rather than in
        // loadSettings, so RestoreDefaultSettings leaves them as they are.
        SharedPreferences p = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        PrefAgreeLicense = p.getInt("PrefAgreeLicense", 0);
        PrefDeviceType = p.getInt("PrefDeviceType", 0);
        PrefModeSelect = p.getInt("PrefModeSelect", 0);
        PrefSearchIntoDemo = p.getInt("PrefSearchIntoDemo", 0);
        deviceName = p.getString("DeviceName", "");
        deviceMac = p.getString("DeviceMac", "");
        // PrefStopScreen and PrefZoomMode keep the saved value, but MainInterfaceActivity clears
        // PrefStopScreen each time it opens.
        PrefStopScreen = p.getInt("PrefStopScreen", 0);
        PrefZoomMode = p.getInt("PrefZoomMode", 0);
        loadSettings(p);
    }

    /**
     * The settings panel's values, which "restore defaults" sets back by reading an empty store.
     */
    private void loadSettings(SharedPreferences p) {
        PrefDisplayMode = get(p, "PrefDisplayMode", 1);
        PrefSensitivity = get(p, "PrefSensitivity", 80);
        PrefMute = get(p, "PrefMute", 1);
        PrefUnits = get(p, "PrefUnits", 0);
        PrefFishAlarm = get(p, "PrefFishAlarm", 1);
        PrefFishIconS = get(p, "PrefFishIconS", 1);
        PrefFishIconM = get(p, "PrefFishIconM", 1);
        PrefFishIconL = get(p, "PrefFishIconL", 1);
        PrefFishIconG = get(p, "PrefFishIconG", 1);
        PrefDepthRange = get(p, "PrefDepthRange", 0);
        PrefFrequency = get(p, "PrefFrequency", 0);
        PrefFishLamp = get(p, "PrefFishLamp", 0);
        PrefNoiseFilter = get(p, "PrefNoiseFilter", 10);
        PrefRefreshSpeed = get(p, "PrefRefreshSpeed", 2);
        PrefTransparency = get(p, "PrefTransparency", 20);
        PrefScreenBackground = get(p, "PrefScreenBackground", 0);
        PrefRulerPosition = get(p, "PrefRulerPosition", 2);
        PrefFlasher = get(p, "PrefFlasher", 0);
        PrefShallowAlarm = get(p, "PrefShallowAlarm", 0);
        PrefShallowAlarmDepth = get(p, "PrefShallowAlarmDepth", 5);
        PrefDeepAlarm = get(p, "PrefDeepAlarm", 0);
        PrefDeepAlarmDepth = get(p, "PrefDeepAlarmDepth", 60);
    }

    /**
     * A null store yields the default; this is how RestoreDefaultSettings resets the fields
     * without clearing the saved file.
     */
    private static int get(SharedPreferences p, String key, int defaultValue) {
        return p == null ? defaultValue : p.getInt(key, defaultValue);
    }

    /**
     * Only the loadSettings fields go back to their defaults; all fields are then written, so the
     * reset is saved.
     */
    public void RestoreDefaultSettings() {
        loadSettings(null);
        SavePreferencesData();
    }

    /**
     * The fields in memory are what the app reads; apply() writes to disk in the background. Keys
     * must match those read in onCreate and loadSettings, and the device name and MAC are written
     * only by SaveDevicePrefData.
     */
    public void SavePreferencesData() {
        getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit()
                .putInt("PrefAgreeLicense", PrefAgreeLicense)
                .putInt("PrefDeviceType", PrefDeviceType)
                .putInt("PrefModeSelect", PrefModeSelect)
                .putInt("PrefSearchIntoDemo", PrefSearchIntoDemo)
                .putInt("PrefDisplayMode", PrefDisplayMode)
                .putInt("PrefStopScreen", PrefStopScreen)
                .putInt("PrefZoomMode", PrefZoomMode)
                .putInt("PrefSensitivity", PrefSensitivity)
                .putInt("PrefMute", PrefMute)
                .putInt("PrefUnits", PrefUnits)
                .putInt("PrefFishAlarm", PrefFishAlarm)
                .putInt("PrefFishIconS", PrefFishIconS)
                .putInt("PrefFishIconM", PrefFishIconM)
                .putInt("PrefFishIconL", PrefFishIconL)
                .putInt("PrefFishIconG", PrefFishIconG)
                .putInt("PrefDepthRange", PrefDepthRange)
                .putInt("PrefFrequency", PrefFrequency)
                .putInt("PrefFishLamp", PrefFishLamp)
                .putInt("PrefNoiseFilter", PrefNoiseFilter)
                .putInt("PrefRefreshSpeed", PrefRefreshSpeed)
                .putInt("PrefTransparency", PrefTransparency)
                .putInt("PrefScreenBackground", PrefScreenBackground)
                .putInt("PrefRulerPosition", PrefRulerPosition)
                .putInt("PrefFlasher", PrefFlasher)
                .putInt("PrefShallowAlarm", PrefShallowAlarm)
                .putInt("PrefShallowAlarmDepth", PrefShallowAlarmDepth)
                .putInt("PrefDeepAlarm", PrefDeepAlarm)
                .putInt("PrefDeepAlarmDepth", PrefDeepAlarmDepth)
                .apply();
    }

    /**
     * Keeps the device that the main screen connects to; the demo saves empty strings.
     */
    public void SaveDevicePrefData(String name, String mac) {
        // Null becomes "", so the getters give "" rather than null for an unset device.
        deviceName = name == null ? "" : name;
        deviceMac = mac == null ? "" : mac;
        getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit()
                .putString("DeviceName", deviceName)
                .putString("DeviceMac", deviceMac)
                .apply();
        // This also stores the int fields, so the PrefModeSelect and PrefSearchIntoDemo values
        // that callers set just before are saved too.
        SavePreferencesData();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }
}
