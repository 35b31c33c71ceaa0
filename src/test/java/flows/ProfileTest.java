/*
 * Tests the profile form against the in-memory server. openProfile signs in, stores the number in
 * preferences, opens ProfileActivity and waits out its loading dialog, which must be up at once
 * and close after the user is fetched. The form is then either filled from the server record or
 * typed in by the test. Saving sends the fields and the picked photo, which the tests read back
 * from server.users and server.uploads.
 */
package flows;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import apiserver.ApiServer;
import app.util.SharedPrefs;

import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.ProfileActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile form, filled from the login, checked, saved and uploaded. */
public class ProfileTest extends AppTest {
    static final String MOBILE = "+12025550123";

    ProfileActivity openProfile() throws Exception {
        signIn(MOBILE);
        // Stored before the screen opens; PhoneLoginTest shows the verify screen leaving the
        // number under this key.
        new SharedPrefs(RuntimeEnvironment.getApplication()).putPref("mobileNumber", MOBILE);
        ProfileActivity profile = open(ProfileActivity.class, null);
        assertTrue(profile.loadingDialog.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        waitFor(() -> !profile.loadingDialog.dialog.isShowing());
        return profile;
    }

    static void pickDate(ProfileActivity profile) {
        profile.dobTextView.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 4 is May: the field then reads 14 May 2000 and the saved
        // dob starts with 2000-05-14.
        dialog.updateDate(2000, 4, 14);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    ApiServer.User user() {
        synchronized (server) {
            return server.users.get(MOBILE);
        }
    }

    @Test
    public void newUserSavesProfileWithPickedPhoto() throws Exception {
        // Set before opening; the server's country must end up as United States.
        new SharedPrefs(RuntimeEnvironment.getApplication()).putPref("selected_country", "United States");
        ProfileActivity profile = openProfile();
        // Empty even though the server's name for a new user is the login number itself.
        assertEquals("", profile.fullNameField.getText().toString());
        profile.fullNameField.setText("Ann Lee");
        pickDate(profile);
        assertEquals("14 May 2000", profile.dobTextView.getText().toString());
        // Position 1 must save Female; knownUserSeesTheFormFilled shows that position 0 is Male.
        profile.genderSpinner.setSelection(1);

        // Storage permissions are granted up front and the photo is copied into public Pictures,
        // so the picker has a file to list.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        photo.getParentFile().mkdirs();
        Files.copy(new File("src/main/res/drawable/ic_user.png").toPath(), photo.toPath());
        profile.findViewById(R.id.image_edit).performClick();
        Intent pick = nextStarted(profile);
        // A result without data is delivered first. selectedImageFile must stay null, so an empty
        // answer is ignored.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertNull(profile.selectedImageFile);
        ImagePickerActivity picker = open(ImagePickerActivity.class, pick);
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the first row of the picker's list; its result intent is then handed to the
        // profile screen.
        list.performItemClick(null, 0, 0);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> profile.profileImage.getDrawable() instanceof BitmapDrawable);

        profile.findViewById(R.id.btn_save).performClick();
        // Saving counts as done only when the next screen has started and the photo upload has set
        // profilePicURL.
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null && !user().profilePicURL.isEmpty());
        assertEquals(StartCallActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertEquals("Profile Updated Successfully!", toast());
        ApiServer.User user = user();
        assertEquals("Ann Lee", user.name);
        assertEquals("Female", user.gender);
        assertEquals("United States", user.country);
        // Only the date part is checked; the test does not fix the time after T.
        assertTrue(user.dob.startsWith("2000-05-14T"));
        synchronized (server) {
            // The upload key is the text after the last slash of the URL, which is the file name
            // the server chose.
            assertArrayEquals(Files.readAllBytes(photo.toPath()),
                    server.uploads.get(user.profilePicURL.substring(user.profilePicURL.lastIndexOf('/') + 1)));
        }
    }

    @Test
    public void knownUserSeesTheFormFilled() throws Exception {
        signIn(MOBILE);
        ApiServer.User user = user();
        user.name = "Ann Lee";
        user.dob = "2000-05-14T12:00:00.000Z";
        // Lower-case male in the record must select position 0 and set the field gender to Male.
        user.gender = "male";
        ProfileActivity profile = openProfile();
        assertEquals("Ann Lee", profile.fullNameField.getText().toString());
        assertEquals("Ann Lee", profile.nameTextView.getText().toString());
        assertEquals("14 May 2000", profile.dobTextView.getText().toString());
        assertEquals(0, profile.genderSpinner.getSelectedItemPosition());
        assertEquals("Male", profile.gender);
    }

    @Test
    public void saveStopsAtTheFirstMissingField() throws Exception {
        ProfileActivity profile = openProfile();
        // Each click reports only the first missing field, in the order name, date of birth,
        // gender, photo.
        profile.findViewById(R.id.btn_save).performClick();
        assertEquals("Kindly enter your name", toast());
        profile.fullNameField.setText("Ann Lee");
        profile.findViewById(R.id.btn_save).performClick();
        assertEquals("Kindly select date of birth", toast());
        pickDate(profile);
        profile.findViewById(R.id.btn_save).performClick();
        assertEquals("Kindly select gender", toast());
        profile.genderSpinner.setSelection(0);
        profile.findViewById(R.id.btn_save).performClick();
        assertEquals("Kindly Upload Your photo", toast());
        // The dialog stays closed and the record keeps the login number as its name, so no save
        // request was sent.
        assertFalse(profile.loadingDialog.dialog.isShowing());
        assertEquals(MOBILE, user().name);
    }
}
