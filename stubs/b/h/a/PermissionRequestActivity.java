// Stand-in for a permission library's helper screen: requests the missing permissions, tells the
// pending builder's listener the outcome, then finishes.
package b.h.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    // The builder whose listener gets the result.
    static e_2.b_2 pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int k = 0; k < permissions.length; k++) {
            if (grantResults[k] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[k]);
            }
        }
        b_2 listener = pending.a;
        pending = null;
        if (denied.isEmpty()) {
            listener.a();
        } else {
            listener.a(denied);
        }
        finish();
    }
}
