// Stand-in for AppCompat's AppCompatActivity: a platform Activity that can install a Toolbar as
// its action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /**
     * Uses the toolbar as the action bar. The theme must have no window action bar.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * The action bar, or null when the activity has none.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Creates a new wrapper on every call, whereas AppCompat returns the same action bar
        // object each time.
        return bar == null ? null : new ActionBar(bar);
    }
}
