/*
 * Walks the sign-in path. MainActivity turns the typed number into international form and opens
 * VerifyPhoneActivity, which fills in a six-digit code by itself; a correct code then logs in at
 * the server, which decides where the user goes. verify() lets two simulated seconds pass so the
 * code is already in the field. signInWithCode types a code, presses sign in and waits for the
 * next screen, because the login answer arrives asynchronously. A number the server has not seen
 * leads to the profile form, a known one to home.
 */
package flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.util.SharedPrefs;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.MainActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.ProfileActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.VerifyPhoneActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Phone entry, the sent code, sign-in and the login that routes the user. */
public class PhoneLoginTest extends AppTest {
    static final String MOBILE = "+12025550123";

    @Test
    public void phoneEntryChecksTheLengthAndOpensVerification() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        EditText number = main.findViewById(R.id.editTextMobile);
        // Six digits are rejected before anything is started.
        number.setText("555012");
        main.findViewById(R.id.buttonContinue).performClick();
        assertEquals("Enter a valid number", number.getError().toString());
        assertNull(nextStarted(main));

        // A local entry with a leading 0: the 0 is dropped and +1 put in front, giving MOBILE, and
        // the country is stored.
        number.setText("02025550123");
        main.findViewById(R.id.buttonContinue).performClick();
        Intent next = nextStarted(main);
        assertEquals(VerifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, next.getStringExtra("mobile"));
        assertEquals("United States", new SharedPrefs(main).getPref("selected_country", ""));
    }

    /** Opens the check screen and waits for the auto-filled code. */
    static VerifyPhoneActivity verify() {
        VerifyPhoneActivity activity = open(VerifyPhoneActivity.class,
                new Intent().putExtra("mobile", MOBILE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return activity;
    }

    String signInWithCode(VerifyPhoneActivity activity, String code) throws Exception {
        activity.codeEditText.setText(code);
        activity.findViewById(R.id.buttonSignIn).performClick();
        // peekNextStartedActivity only looks, so the intent is still there for nextStarted below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void newUserIsSentToProfile() throws Exception {
        VerifyPhoneActivity activity = verify();
        String code = activity.codeEditText.getText().toString();
        assertTrue(code.matches("[0-9]{6}"));
        assertEquals(ProfileActivity.class.getName(), signInWithCode(activity, code));
        assertEquals(MOBILE, new SharedPrefs(activity).getPref("mobileNumber", ""));
        // The /login request created this record, since the number was unknown to the server.
        synchronized (server) {
            assertTrue(server.users.containsKey(MOBILE));
        }
    }

    @Test
    public void knownUserIsSentHome() throws Exception {
        // Signing in first leaves the number on the server, so login answers newUser false.
        signIn(MOBILE);
        VerifyPhoneActivity activity = verify();
        assertEquals(StartCallActivity.class.getName(),
                signInWithCode(activity, activity.codeEditText.getText().toString()));
    }

    @Test
    public void failedLoginIsShown() throws Exception {
        VerifyPhoneActivity activity = verify();
        // Stopping the server makes the login request fail. The auto-filled code is still in the
        // field, so the click gets past the code check.
        server.stop();
        activity.findViewById(R.id.buttonSignIn).performClick();
        waitFor(() -> "Error In Login Try Later".equals(toast()));
        assertNull(nextStarted(activity));
    }

    @Test
    public void shortOrWrongCodeDoesNotSignIn() {
        VerifyPhoneActivity activity = verify();
        String code = activity.codeEditText.getText().toString();
        activity.codeEditText.setText("12345");
        activity.findViewById(R.id.buttonSignIn).performClick();
        assertEquals("Enter valid verification code", activity.codeEditText.getError().toString());

        // Changes only the first digit, to 1 if it was 0 and to 0 otherwise, so the code keeps six
        // digits but is wrong; 482913 becomes 082913.
        activity.codeEditText.setText(code.startsWith("0") ? "1" + code.substring(1) : "0" + code.substring(1));
        activity.findViewById(R.id.buttonSignIn).performClick();
        idle();
        assertEquals("The verification code is invalid", toast());
        assertNull(nextStarted(activity));
        // No user here means the wrong code never reached /login.
        synchronized (server) {
            assertTrue(server.users.isEmpty());
        }
    }
}
