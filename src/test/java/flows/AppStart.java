/*
 * Builds the launcher intent from the package manager and launches each activity fully through
 * Robolectric. It keeps following the activity each screen starts until one starts none. It then
 * walks that screen's view tree and prints each text, hint or spinner choice.
 */
package flows;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start under Robolectric, the app's host here (not a test: run it by name, see README):
 * opens the manifest's launcher activity with BaseApplication, follows it to the first screen and
 * prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(intent);
        System.out.println("Launcher: " + screen.getClass().getSimpleName());
        // Only the first activity each screen started is followed; a second start by the same
        // screen is ignored.
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = launch(intent);
        }
        System.out.println("First screen: " + screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content));
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The component name must be set, as it is for the launcher intent and for explicit
        // starts; an implicit intent would fail here.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void print(View view) {
        // Spinner comes first because it is also a ViewGroup, so its selected item is printed
        // instead of its child views.
        if (view instanceof Spinner) {
            System.out.println("  [" + ((Spinner) view).getSelectedItem() + "]");
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, or "(null)" when there is no hint.
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "(" + text.getHint() + ")"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
