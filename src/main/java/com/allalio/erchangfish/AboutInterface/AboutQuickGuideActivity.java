/*
 * Shows a PDF from the app's assets in a PDFViewPage, with a centred loading toast shown just
 * before openPdf is called. The view is released in onDestroy, after the superclass call.
 */
package com.allalio.erchangfish.AboutInterface;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.allalio.erchangfish.R;
import com.allalio.erchangfish.Utils.PDFView.PDFViewPage;
import com.allalio.erchangfish.Utils.ToastUtil;

public class AboutQuickGuideActivity extends AppCompatActivity {
    private static final String TAG = "TAG AboutQuickGuide";

    private PDFViewPage mPDFViewPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_quick_guide);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.about_quick_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 状态栏图标使用浅色
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        mPDFViewPage = findViewById(R.id.aq_pdf_view_page);

        Log.d(TAG, "onCreate: openPdf");
        ToastUtil.showMessageCenter(this, "加载中...");
        mPDFViewPage.openPdf("file:///android_asset/XF07C_Users_Manual_cn.pdf");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Pairs with the openPdf call in onCreate and runs each time this screen is destroyed.
        mPDFViewPage.release();
    }
}
