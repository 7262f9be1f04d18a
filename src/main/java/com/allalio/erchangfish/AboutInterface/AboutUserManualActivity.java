/*
 * Shows a user manual PDF as a vertical list of pages. onCreate picks the manual's asset name by
 * PrefDeviceType, copies that asset into the cache directory with copyPdfFromAssets, and hands the
 * cached File to a PdfPageAdapter on a RecyclerView. The adapter is kept in a field so onDestroy
 * can close it.
 */
package com.allalio.erchangfish.AboutInterface;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.R;
import com.allalio.erchangfish.Utils.PdfPageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AboutUserManualActivity extends AppCompatActivity {
    private static final String TAG = "TAG AboutUserManual";

    private PdfPageAdapter mPdfPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_user_manual);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.about_user_manual), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 状态栏图标使用浅色
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        RecyclerView recyclerView = findViewById(R.id.au_pdf_view_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // PrefDeviceType 2, the value SwitchDeviceActivity stores for its second button, picks the
        // user_manual_url_w asset; any other value, 1 included, picks user_manual_url.
        if(MainApplication.getInstance().PrefDeviceType == 2)
        {
            try {
                File file = copyPdfFromAssets(getString(R.string.user_manual_url_w));
                mPdfPageAdapter = new PdfPageAdapter(file);
                recyclerView.setAdapter(mPdfPageAdapter);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else
        {
            try {
                File file = copyPdfFromAssets(getString(R.string.user_manual_url));
                mPdfPageAdapter = new PdfPageAdapter(file);
                recyclerView.setAdapter(mPdfPageAdapter);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 将 assets 中的 PDF 复制到缓存目录，已存在则直接复用
    private File copyPdfFromAssets(String fileName) throws IOException {
        // The resource string serves both as the asset name and as the cache file name, so it must
        // be a plain file name that exists in assets.
        File outFile = new File(this.getCacheDir(), fileName);
        // The file is only copied when missing, so later opens reuse the cached copy.
        if (!outFile.exists()) {
            // Copied under another name and renamed once whole, so a copy cut short is not reused.
            File copyFile = new File(outFile.getParentFile(), fileName + ".part");
            try (InputStream is = getAssets().open(fileName);
                 FileOutputStream fos = new FileOutputStream(copyFile)) {
                // Copies in 1024-byte chunks until read returns -1 at the end of the asset; e.g. a
                // 2500-byte asset is written as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, bytesRead);
                }
            }
            // Runs after try-with-resources has closed both streams, so the rename sees the
            // complete file.
            copyFile.renameTo(outFile);
        }
        return outFile;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        try {
            if (mPdfPageAdapter != null)
                mPdfPageAdapter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
