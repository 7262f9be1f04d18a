/*
 * Builds the about screen: rows that open device info, the user manual, the user agreement or the
 * license document, plus a line of text whose embedded link opens the user agreement. onCreate
 * pads the root view for the system bars and clears the light status bar flag. It then wires all
 * four rows to one shared AboutClickListener, which branches on the clicked view's id. Each row
 * click calls SavePreferencesData on the MainApplication instance before starting the next
 * activity, while the other lifecycle methods only log under TAG.
 */
package com.allalio.erchangfish.AboutInterface;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.R;
import com.allalio.erchangfish.UserLicenses.LicenseDocumentActivity;
import com.allalio.erchangfish.UserLicenses.UserAgreementActivity;

public class AboutInterfaceActivity extends AppCompatActivity {
    private static final String TAG = "TAG AboutInterface";
    private LinearLayout mMyDevicesBtn; // 我的设备
    private LinearLayout mUserManualBtn; // 用户手册
    private LinearLayout mQuickGuideBtn; // 快速指南
    private LinearLayout mUserAgreement; // 用户协议
    private LinearLayout mUserPrivacy; // 用户隐私
    private TextView viewLicense;
    /**
     * One listener instance serves all four rows; onClick tells them apart by view id, so a new
     * row needs its own branch there as well as a setOnClickListener call.
     */
    private AboutClickListener mAboutClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_interface);

        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bar; returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.about_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 状态栏图标使用浅色
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The listener is created before the setOnClickListener calls below, which pass this
        // field.
        mAboutClickListener = new AboutClickListener();
        mMyDevicesBtn = findViewById(R.id.ab_my_devices_ll);
        mUserManualBtn = findViewById(R.id.ab_user_manual_ll);
        /// 顶部按钮
        mMyDevicesBtn.setOnClickListener(mAboutClickListener);
        mUserManualBtn.setOnClickListener(mAboutClickListener);
        /// 底部按钮
        mUserAgreement = findViewById(R.id.ab_user_agreement_ll);
        mUserAgreement.setOnClickListener(mAboutClickListener);
        mUserPrivacy = findViewById(R.id.ab_user_privacy_ll);
        mUserPrivacy.setOnClickListener(mAboutClickListener);

        // 查看证书
        viewLicense = findViewById(R.id.ab_tv_btn_view_license);
        try {
            String clickViewLicenses = getResources().getString(R.string.click_view_licenses);
            String optTerms = getResources().getString(R.string.opt_terms);
            // The clickable range is where opt_terms sits inside click_view_licenses, so each
            // locale's click_view_licenses must contain that locale's opt_terms text; e.g. text
            // "Tap Terms" with opt_terms "Terms" gives startIndex 4 and a span over characters 4
            // to 8.
            int startIndex = clickViewLicenses.indexOf(optTerms);

            SpannableString spannableString = new SpannableString(clickViewLicenses);
            // All three spans cover the same range [startIndex, startIndex + optTerms.length()); e.g.
            // start 4 and length 2 cover characters 4 and 5.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.teal_200)), startIndex,
                    optTerms.length() + startIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The size is 18 in dip units because the second argument is true, so the link text
            // scales with screen density.
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), startIndex, optTerms.length() + startIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(AboutInterfaceActivity.this, UserAgreementActivity.class);
                    AboutInterfaceActivity.this.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);//去除超链接的下划线
                }
            }, startIndex, optTerms.length() + startIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewLicense.setHighlightColor(Color.TRANSPARENT); // 透明背景
            // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod;
            // without this line the link text would not react.
            viewLicense.setMovementMethod(LinkMovementMethod.getInstance());
            viewLicense.setText(spannableString);
        }catch (Exception e) {

        }
    }

    /**
     * These lifecycle callbacks call through to the superclass and log under TAG; they keep no
     * state.
     */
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

    private class AboutClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // An id that matches none of the four branches falls through and does nothing.
            if (id == R.id.ab_my_devices_ll) {
                Log.d(TAG, "onClick: ab_my_devices_ll");
                // The save runs before startActivity in every branch, so it happens before the
                // next screen opens.
                MainApplication.getInstance().SavePreferencesData();
                Intent intent = new Intent(AboutInterfaceActivity.this, AboutMyDevicesActivity.class);
                AboutInterfaceActivity.this.startActivity(intent);
            } else if (id == R.id.ab_user_manual_ll) {
                Log.d(TAG, "onClick: ab_user_manual_ll");
                MainApplication.getInstance().SavePreferencesData();
                Intent intent = new Intent(AboutInterfaceActivity.this, AboutUserManualActivity.class);
                AboutInterfaceActivity.this.startActivity(intent);
            } else if (id == R.id.ab_user_agreement_ll) {
                Log.d(TAG, "onClick: ab_user_agreement_ll");
                MainApplication.getInstance().SavePreferencesData();
                Intent intent = new Intent(AboutInterfaceActivity.this, UserAgreementActivity.class);
                AboutInterfaceActivity.this.startActivity(intent);
            } else if (id == R.id.ab_user_privacy_ll) {
                Log.d(TAG, "onClick: v");
                MainApplication.getInstance().SavePreferencesData();
                Intent intent = new Intent(AboutInterfaceActivity.this, LicenseDocumentActivity.class);
                AboutInterfaceActivity.this.startActivity(intent);
            }
        }
    }
}
