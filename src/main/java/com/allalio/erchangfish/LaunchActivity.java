/*
 * Shows the launch layout for 1.5 seconds, then opens the next screen chosen from the saved
 * preferences and finishes, so Back does not return to it.
 */
package com.allalio.erchangfish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesSearch.DevicesSearchActivity;
import com.allalio.erchangfish.DevicesSearch.WiFiDevicesSearchActivity;
import com.allalio.erchangfish.UserLicenses.UserLicensesActivity;

/**
 * Shows the logo, then the licence screen until the licence is agreed, else the search screen of
 * the saved device type.
 */
public class LaunchActivity extends AppCompatActivity {
    private static final long LAUNCH_DELAY_MS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        new Handler(Looper.getMainLooper()).postDelayed(this::openNextScreen, LAUNCH_DELAY_MS);
    }

    private void openNextScreen() {
        MainApplication app = MainApplication.getInstance();
        Class<?> next;
        // Until PrefAgreeLicense is 1, the licence screen comes first whatever device type is
        // saved.
        if (app.PrefAgreeLicense != 1) {
            next = UserLicensesActivity.class;
        } else if (app.PrefDeviceType == 1) {
            next = DevicesSearchActivity.class;
        } else if (app.PrefDeviceType == 2) {
            next = WiFiDevicesSearchActivity.class;
        } else {
            // A device type of 0, or any value other than 1 or 2, leads to the device switch
            // screen.
            next = SwitchDeviceActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
