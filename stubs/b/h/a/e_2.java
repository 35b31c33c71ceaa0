// Stand-in for a permission library's entry: a builder that checks the wanted permissions and
// asks for the missing ones through PermissionRequestActivity.
package b.h.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public static class b_2 {
        public b.h.a.b_2 a;
        public String[] b_4;
        private final Context context;

        public b_2(Context context) {
            this.context = context;
        }

        public void a() {
            List<String> missing = new ArrayList<>();
            for (String permission : b_4) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                a.a();
                return;
            }
            PermissionRequestActivity.pending = this;
            Intent intent = new Intent(context, PermissionRequestActivity.class);
            intent.putExtra(PermissionRequestActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
            context.startActivity(intent);
        }
    }
}
