package com.allalio.erchangfish.DevicesSearch;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.R;
import com.allalio.erchangfish.Utils.PdfPageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ConnectDocumentActivity extends AppCompatActivity {
    private static final String TAG = "TAG ConnectDocument";
    private PdfPageAdapter mPdfPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_document);

        RecyclerView recyclerView = findViewById(R.id.ds_pdf_view_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        try {
            // On failure the list stays without an adapter and the page shows nothing; the error
            // is only printed.
            File pdfFile = copyPdfFromAssets(getString(R.string.connection_method_url));
            mPdfPageAdapter = new PdfPageAdapter(pdfFile);
            recyclerView.setAdapter(mPdfPageAdapter);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the asset in getCacheDir() once. An existing file is reused as is, so a replaced
     * asset does not show until the cache is cleared.
     */
    private File copyPdfFromAssets(String fileName) throws IOException {
        // 从 assets 文件夹复制文件到缓存目录
        File outFile = new File(getCacheDir(), fileName);
        if (!outFile.exists()) {
            // Copied under another name and renamed once whole, so a copy cut short is not reused.
            File copyFile = new File(outFile.getParentFile(), fileName + ".part");
            try (InputStream inputStream = getAssets().open(fileName);
                 FileOutputStream outputStream = new FileOutputStream(copyFile)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // read returns -1 at end of stream, which ends the loop.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            copyFile.renameTo(outFile);
        }
        return outFile;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        try {
            // mPdfPageAdapter stays null when the copy failed in onCreate, so the check avoids a
            // null dereference here.
            if (mPdfPageAdapter != null) {
                mPdfPageAdapter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
