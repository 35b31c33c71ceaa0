// Stand-in for AppCompat's ActionBar: forwards the few calls the app makes to the platform
// android.app.ActionBar.
package a.b.k;

import android.app.ActionBar;

public class ActionBarWrapper {

    public final ActionBar bar;

    public ActionBarWrapper(ActionBar bar) {
        this.bar = bar;
    }

    public void a(String title) {
        bar.setTitle(title);
    }

    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void e(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void b(int iconRes) {
        bar.setHomeAsUpIndicator(iconRes);
    }
}
