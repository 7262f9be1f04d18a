package com.allalio.erchangfish.PermissionUtils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.allalio.erchangfish.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions of R.array.permissions that the platform has and that are not yet
 * granted; the answer comes to the activity's onRequestPermissionsResult with CODE_MULTI_PERMISSION.
 */
public class RuntimePermissions {
    /**
     * Used both as the request code for requestPermissions and as the code passed to grant when
     * nothing is missing.
     */
    public static final int CODE_MULTI_PERMISSION = 10000;
    public static final int CODE_CHECK_PERMISSION_ERROR = -1;

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * Calls grant.onPermissionGranted(CODE_MULTI_PERMISSION) at once when everything is granted
     * already, else requests the missing ones.
     */
    public static void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        List<String> missing = new ArrayList<>();
        try {
            for (String permission : activity.getResources().getStringArray(R.array.permissions)) {
                // Any name starting with "android.permission.BLUETOOTH_" is left out below API 31
                // (S), so older platforms are never asked for it.
                boolean bluetoothOnly31 = permission.startsWith("android.permission.BLUETOOTH_");
                if (bluetoothOnly31 && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    continue;
                }
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        } catch (RuntimeException e) {
            grant.onPermissionGranted(CODE_CHECK_PERMISSION_ERROR);
            return;
        }
        // When something is missing, grant is not called here; the outcome arrives later in the
        // activity's onRequestPermissionsResult.
        if (missing.isEmpty()) {
            grant.onPermissionGranted(CODE_MULTI_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), CODE_MULTI_PERMISSION);
        }
    }
}
