/*
 * Writes the selected entry of genders into ProfileActivity's public gender field on every spinner
 * change.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.ProfileActivity;

import java.util.List;

/**
 * Keeps ProfileActivity's gender in step with the gender spinner.
 */
public class ProfileSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ProfileActivity activity;
    public final List<String> genders;

    public ProfileSpinnerListener(ProfileActivity activity, List<String> genders) {
        this.activity = activity;
        this.genders = genders;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes genders directly, so this list must have the same order and length
        // as the spinner's items.
        activity.gender = genders.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // When nothing is selected, gender becomes empty rather than keeping the previous value.
        activity.gender = "";
    }
}
