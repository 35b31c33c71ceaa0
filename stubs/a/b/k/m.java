// Stand-in for AppCompat's AppCompatActivity: a platform Activity that can install a Toolbar as
// its action bar.
package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class m extends Activity {

    /**
     * Uses the toolbar as the action bar. The theme must have no window action bar.
     */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * The action bar, or null when the activity has none.
     */
    public ActionBarWrapper o() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBarWrapper(bar);
    }
}
