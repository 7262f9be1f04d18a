/*
 * Lets the user pick one of two device types with two image buttons. Each button stores its number
 * (1 or 2) in MainApplication's PrefDeviceType, calls SavePreferencesData, opens the matching
 * search screen and finishes this one.
 */
package com.allalio.erchangfish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesSearch.DevicesSearchActivity;
import com.allalio.erchangfish.DevicesSearch.WiFiDevicesSearchActivity;

public class SwitchDeviceActivity extends AppCompatActivity {

    private ImageButton btnDevice1;
    private ImageButton btnDevice2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_device);


        // Black status and navigation bars are set straight on the window; this screen adds no
        // insets listener, unlike the about screens.
        getWindow().setStatusBarColor(getResources().getColor(R.color.black)); // 状态栏颜色
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black)); // 导航栏颜色


        // 设备类型选择按钮
        btnDevice1 = findViewById(R.id.sd_btn_device1);
        btnDevice2 = findViewById(R.id.sd_btn_device2);
        btnDevice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication.getInstance().PrefDeviceType = 1;
                // The type is saved before the search screen starts; AboutUserManualActivity later
                // reads the same field to pick its manual.
                MainApplication.getInstance().SavePreferencesData();
                //跳转到 device activity
                Intent intent = new Intent(SwitchDeviceActivity.this, DevicesSearchActivity.class);
                SwitchDeviceActivity.this.startActivity(intent);
                // finish removes this screen from the back stack, so Back from the search screen
                // does not return to the type choice.
                SwitchDeviceActivity.this.finish();
            }
        });
        btnDevice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 leads to WiFiDevicesSearchActivity, while type 1 above leads to
                // DevicesSearchActivity.
                MainApplication.getInstance().PrefDeviceType = 2;
                MainApplication.getInstance().SavePreferencesData();
                //跳转到 device activity
                Intent intent = new Intent(SwitchDeviceActivity.this, WiFiDevicesSearchActivity.class);
                SwitchDeviceActivity.this.startActivity(intent);
                SwitchDeviceActivity.this.finish();
            }
        });

    }


}
