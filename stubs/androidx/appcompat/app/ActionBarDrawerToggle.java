// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens or closes
// the drawer, and the button's description follows the drawer state.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    private final Toolbar toolbar;
    private final int openDescRes;
    private final int closeDescRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        this.toolbar = toolbar;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
        // Every click toggles the drawer here; AppCompat's toggle does so only while its drawer
        // indicator is enabled.
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen()) {
                drawerLayout.closeDrawer();
            } else {
                drawerLayout.openDrawer();
            }
        });
    }

    @Override
    public void onDrawerOpened(View drawer) {
        toolbar.setNavigationContentDescription(closeDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        toolbar.setNavigationContentDescription(openDescRes);
    }
}
