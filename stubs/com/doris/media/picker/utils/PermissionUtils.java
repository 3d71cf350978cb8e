// Stand-in for the media picker's permission helper: requestPermissions(..) checks, asks with the reason, calls back once granted.
package com.doris.media.picker.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.util.Arrays;

public final class PermissionUtils {
    private static final String MANAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    public interface Callback { void onGranted(); }

    public static void requestPermissions(FragmentManager fm, FragmentActivity activity, String reason, Callback cb, String... permissions) {
        if (granted(activity, permissions)) {
            cb.onGranted();
            return;
        }
        new AlertDialog.Builder(activity).setMessage(reason).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    Asker asker = new Asker();
                    asker.cb = cb;
                    asker.permissions = permissions;
                    fm.beginTransaction().add(asker, "permission").commitAllowingStateLoss();
                }).show();
    }

    static boolean granted(Context c, String... permissions) {
        for (String p : permissions) {
            boolean ok = MANAGE.equals(p) ? Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(c, p) == PackageManager.PERMISSION_GRANTED;
            if (!ok) return false;
        }
        return true;
    }

    /** Headless fragment holding the request launchers. */
    public static class Asker extends Fragment {
        Callback cb;
        String[] permissions;
        private final ActivityResultLauncher<String[]> runtime =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), r -> done());
        private final ActivityResultLauncher<Intent> settings =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> done());

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);
            if (state != null || permissions == null) return;
            if (Arrays.asList(permissions).contains(MANAGE) && !granted(requireContext(), MANAGE)) {
                settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
            } else {
                runtime.launch(permissions);
            }
        }

        private void done() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (permissions != null && granted(requireContext(), permissions)) cb.onGranted();
        }
    }
}
