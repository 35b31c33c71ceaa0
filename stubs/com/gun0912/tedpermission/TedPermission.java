// Stand-in for a permission library's entry: a builder that checks the wanted permissions and
// asks for the missing ones through TedPermissionActivity.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        /**
         * Set directly here; TedPermission's builder takes them through setPermissionListener and
         * setPermissions.
         */
        public PermissionListener listener;
        public String[] permissions;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public void check() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                listener.onPermissionGranted();
                return;
            }
            TedPermissionActivity.pending = this;
            Intent intent = new Intent(context, TedPermissionActivity.class);
            intent.putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
            context.startActivity(intent);
        }
    }
}
