/*
 * Activity base for permission handling: askCompactPermissions answers at once when every
 * permission is held; otherwise it asks the system. onRequestPermissionsResult maps the reply to
 * one of three callbacks. Only the latest PermissionResult is kept, so overlapping requests report
 * to the last caller.
 */
package com.zalvira.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Asks for runtime permissions and reports the outcome: all granted, some denied, or some denied
 * with "don't ask again".
 */
public class ActivityManagePermission extends AppCompatActivity {

    private static final int PERMISSION_REQUEST = 100;
    private PermissionResult permissionResult;

    public void askCompactPermissions(String[] permissions, PermissionResult result) {
        permissionResult = result;
        boolean allGranted = true;
        for (String permission : permissions) {
            // &= checks every permission. If even one is missing, the whole set is requested
            // again, including those already held.
            allGranted &= ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            result.permissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for another request code, or ones arriving while no callback is stored, go only
        // to the superclass.
        if (requestCode != PERMISSION_REQUEST || permissionResult == null) {
            return;
        }
        boolean denied = false;
        boolean foreverDenied = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                // A denial with no rationale to show means further prompts won't appear, and that
                // case outranks a plain denial.
                foreverDenied |= !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        // Precedence is forever denied, then denied, then granted. An empty result array, as when
        // the request is cancelled, reports granted.
        if (foreverDenied) {
            permissionResult.permissionForeverDenied();
        } else if (denied) {
            permissionResult.permissionDenied();
        } else {
            permissionResult.permissionGranted();
        }
    }

    public void openSettingsApp(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Opens this app's system settings page, where a forever-denied permission can still be
        // granted.
        context.startActivity(intent);
    }
}
