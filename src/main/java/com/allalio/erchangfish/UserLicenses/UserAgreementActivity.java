/*
 * Shows the user agreement PDF from the app's assets as a scrolling list of pages, and is the
 * screen opened from the agreement link on the licence prompt. The asset name comes from a string
 * resource. copyPdfFromAssets places the asset in the cache directory and returns it, and
 * PdfPageAdapter renders that file into the RecyclerView. onDestroy closes the adapter held in
 * mPdfPageAdapter.
 */
package com.allalio.erchangfish.UserLicenses;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.R;
import com.allalio.erchangfish.Utils.PdfPageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UserAgreementActivity extends AppCompatActivity {
    private static final String TAG = "TAG UserAgreement";
    private PdfPageAdapter mPdfPageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // The root view takes the system bar sizes as padding, so the pages start below the status
        // bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.user_agreement_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 清除浅色状态栏标志 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

        RecyclerView mRecyclerView = findViewById(R.id.ld_agreement_pdf_view_page2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        try{
            // On an IOException nothing is shown and mPdfPageAdapter stays null, which onDestroy
            // allows for.
            mRecyclerView.setAdapter(mPdfPageAdapter = new PdfPageAdapter(copyPdfFromAssets(getString(R.string.user_agreement))));
        }catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 将assets中的数据copy到缓存目录
     */
    private File copyPdfFromAssets(String assetName) throws IOException {
        // 获取应用的缓存目录
        File cacheDir = getCacheDir();
        // 创建目标文件
        File pdfFile = new File(cacheDir, assetName);
        // Once the cached file exists, later launches skip the copy and open it directly. A
        // leftover .part file from a stopped copy is overwritten, because FileOutputStream
        // truncates it.
        if (!pdfFile.exists()) {
            // Copied under another name and renamed once whole, so a copy cut short is not reused.
            File copyFile = new File(pdfFile.getParentFile(), assetName + ".part");
            // 从assets目录中打开PDF文件的输入流
            try (InputStream inputStream = getAssets().open(assetName);
                 FileOutputStream outputStream = new FileOutputStream(copyFile)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // 将数据从输入流复制到输出流
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            copyFile.renameTo(pdfFile);
        }
        return pdfFile;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is null when the copy failed in onCreate. Otherwise it is closed, and any
        // IOException is only printed.
        try {
            if (mPdfPageAdapter != null) {
                mPdfPageAdapter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
