// Stand-in for AppCompat's ActionBar: forwards the few calls the app makes to the platform
// android.app.ActionBar.
package androidx.appcompat.app;

public class ActionBar {

    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(String title) {
        bar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void setHomeAsUpIndicator(int iconRes) {
        bar.setHomeAsUpIndicator(iconRes);
    }
}
