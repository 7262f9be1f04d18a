/*
 * Shows the device name and MAC address held by the MainApplication instance, read once in
 * onCreate, with the nothing string in place of either value when it is empty. Like the other
 * about screens, it pads its root view by the system bar insets and clears the light status bar
 * flag.
 */
package com.allalio.erchangfish.AboutInterface;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.R;

public class AboutMyDevicesActivity extends AppCompatActivity {
    TextView mDeviceName;
    TextView mDeviceMac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_my_devices);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.about_my_devices), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 状态栏图标使用浅色
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        mDeviceName = findViewById(R.id.ab_tv_current_device_name);
        mDeviceMac = findViewById(R.id.ab_tv_current_device_mac);

        // Values are read only here, so a change on MainApplication while this screen is open
        // shows only once it is created again; each field falls back on its own, e.g. a set name
        // with an empty MAC shows the name and the nothing text.
        String dev_name = MainApplication.getInstance().getDeviceName();
        if (dev_name.isEmpty()) {
            mDeviceName.setText(getString(R.string.nothing));
        } else {
            mDeviceName.setText(dev_name);
        }

        String dev_mac = MainApplication.getInstance().getDeviceMac();
        if (dev_mac.isEmpty()) {
            mDeviceMac.setText(getString(R.string.nothing));
        } else {
            mDeviceMac.setText(dev_mac);
        }
    }
}
