// Stand-in for a permission library's listener: told when all permissions are granted, or which
// were denied.
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> denied);
}
