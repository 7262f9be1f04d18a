/*
 * Asks the user to accept the app's terms before going on. onCreate builds a sentence in which the
 * terms phrase is a tinted, larger, tappable link that opens UserAgreementActivity, and wires the
 * checkbox, a continue button and a disagree button. Continuing with the box ticked stores
 * PrefAgreeLicense=1 through MainApplication, then routes by PrefDeviceType to a device search
 * screen or to SwitchDeviceActivity and finishes this activity. If building the link throws, the
 * same acceptance and routing happen at once. getPermission requests the storage permissions, and
 * the remaining lifecycle methods only log.
 */
package com.allalio.erchangfish.UserLicenses;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesSearch.DevicesSearchActivity;
import com.allalio.erchangfish.DevicesSearch.WiFiDevicesSearchActivity;
import com.allalio.erchangfish.R;
import com.allalio.erchangfish.SwitchDeviceActivity;
import com.allalio.erchangfish.Utils.ToastUtil;

public class UserLicensesActivity extends AppCompatActivity {
    private static final String TAG = "TAG UserInter";
    private CheckBox readCheck;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together by getPermission, under request code
     * REQUEST_EXTERNAL_STORAGE (1).
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private TextView viewLicense;
    private Button continueBtn, disagreeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_licenses);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.user_license_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 清除浅色状态栏标志 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

        continueBtn = findViewById(R.id.ul_btn_continue);
        disagreeBtn = findViewById(R.id.ul_btn_disagree);
        readCheck = findViewById(R.id.ul_cb_read);

        Log.d(TAG, "onCreate: ");

        // The box starts unticked on every creation while the button stays enabled. The continue
        // handler checks the tick and shows a toast when it is missing.
        readCheck.setChecked(false);
        continueBtn.setEnabled(true);

        viewLicense = findViewById(R.id.ul_tv_btn_view_license);

        try {
            String mClickView = getResources().getString(R.string.click_view_licenses);
            String mOptTerms = getResources().getString(R.string.opt_terms);

            // indexOf gives where the terms phrase sits inside the full sentence. If the phrase is
            // absent, start is -1, setSpan rejects the range, and control jumps to the catch
            // below.
            int start = mClickView.indexOf(mOptTerms);
            SpannableString spannableString = new SpannableString(mClickView);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.teal_200)), start, start + mOptTerms.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The true flag makes 18 a size in density-independent pixels rather than raw pixels.
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), start, start + mOptTerms.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent1 = new Intent(UserLicensesActivity.this, UserAgreementActivity.class);
                    startActivity(intent1);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            spannableString.setSpan(clickSpan, start, start + mOptTerms.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // A transparent highlight hides the coloured box a link would get while pressed.
            // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan.
            viewLicense.setHighlightColor(Color.TRANSPARENT);
            viewLicense.setMovementMethod(LinkMovementMethod.getInstance());
            viewLicense.setText(spannableString);
        }
        catch (Exception e){
            // 无法生成协议链接时，视为已同意并直接进入下一页
            MainApplication.getInstance().PrefAgreeLicense=1;
            MainApplication.getInstance().SavePreferencesData();
            // PrefDeviceType 1 leads to DevicesSearchActivity, 2 leads to
            // WiFiDevicesSearchActivity, and any other value leads to SwitchDeviceActivity.
            if(MainApplication.getInstance().PrefDeviceType==1) {
                Intent intent = new Intent(this, DevicesSearchActivity.class);
                startActivity(intent);
            }else if(MainApplication.getInstance().PrefDeviceType==2) {
                Intent intent = new Intent(this, WiFiDevicesSearchActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, SwitchDeviceActivity.class);
                startActivity(intent);
            }
            // Finishing removes this screen from the back stack, so Back from the next screen does
            // not return here.
            finish();
        }

        // Only logs the new state. The continue handler reads isChecked itself when pressed.
        readCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(readCheck.isChecked()){
                    Log.d("TAG", "onClick: Checked");
                }else{
                    Log.d("TAG", "onClick: no Checked");
                }
            }
        });

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(readCheck.isChecked()){
                    // Acceptance is recorded on the shared MainApplication instance before
                    // routing. The routing below is the same three-way choice as in the catch
                    // block.
                    MainApplication.getInstance().PrefAgreeLicense=1;
                    MainApplication.getInstance().SavePreferencesData();
                    if(MainApplication.getInstance().PrefDeviceType==1) {
                        Intent intent = new Intent(UserLicensesActivity.this, DevicesSearchActivity.class);
                        startActivity(intent);
                    }else if(MainApplication.getInstance().PrefDeviceType==2) {
                        Intent intent = new Intent(UserLicensesActivity.this, WiFiDevicesSearchActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(UserLicensesActivity.this, SwitchDeviceActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }else{
                    ToastUtil.showMessage(getApplicationContext(), getString(R.string.please_check_read_agreed));
                }
            }
        });

        // Declining only closes this screen. PrefAgreeLicense is left unchanged and nothing is
        // saved.
        disagreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void getPermission(){
        // Only READ_EXTERNAL_STORAGE is checked, but each request asks for both permissions in
        // PERMISSIONS_STORAGE. requestPermissions returns at once and the user's answer arrives
        // later through the activity's permission result callback, so the logs below run before
        // any grant.
        if(ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Log.d("yx","get permission");
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
            Log.d("yx","get permission2");
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
        Log.d("yx","wait for PERMISSION_GRANTED");
        Log.d("yx","wait for PERMISSION_GRANTED finish");
    }

    /**
     * Called only for configuration changes the activity is declared to handle. For other changes
     * the activity is recreated and onCreate runs again, which unticks the box.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: ");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }
}
