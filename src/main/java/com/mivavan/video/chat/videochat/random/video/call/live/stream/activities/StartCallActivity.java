/*
 * Home screen after login. It has a toolbar with a drawer that shows the stored name and photo and
 * links to history, settings, profile and sign out, plus a center view handled by
 * CallPermissionClickListener, and images that float up the screen. On create it stores the login
 * flag and asks Firebase for the instance id. onResume starts the floating images and onPause
 * stops them, with dropRun and the homeResumed flag telling running chains to end. A PictureEvent
 * reloads the drawer photo and name, and the activity stays registered for events from onStart
 * until onDestroy.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.events.PictureEvent;
import app.listeners.CallPermissionClickListener;
import app.listeners.FcmTokenListener;
import app.listeners.HistoryClickListener;
import app.listeners.ProfileClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.SignOutClickListener;
import app.listeners.StartCallRunnable;
import app.util.SharedPrefs;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import prefs.PreferenceStore;

public class StartCallActivity extends AppCompatActivity {

    public static final String TAG = StartCallActivity.class.getSimpleName();
    /**
     * Static, so it can be reached without an activity reference; it holds the drawer of the most
     * recently created activity.
     */
    public static DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public Toolbar toolbar;
    public SharedPrefs prefs;
    public TextView welcomeTextView;
    /**
     * The 15 images the floating animation cycles through in order.
     */
    public int[] drawableIds = {R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4, R.drawable.image5,
            R.drawable.image6, R.drawable.image7, R.drawable.image8, R.drawable.image9, R.drawable.image10,
            R.drawable.image11, R.drawable.image12, R.drawable.image13, R.drawable.image14, R.drawable.image15};
    /**
     * Index of the next image in drawableIds; it wraps to 0 after the last one.
     */
    public int imageIndex = 0;
    /**
     * Counts pauses, so chains of images started before the last pause stop chaining.
     */
    public int dropRun = 0;
    /**
     * Holds the delayed runnables posted in onResume; onPause removes all of them.
     */
    public Handler imageHandler = new Handler();
    /**
     * Container the floating images are added to and removed from.
     */
    public RelativeLayout imageContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videocall_acitivity_drawer);
        imageContainer = findViewById(R.id.image_view1);
        prefs = new SharedPrefs(this);
        welcomeTextView = findViewById(R.id.welcome_text_view);
        try {
            // The welcome text uses the name stored under "myName"; an empty name keeps the
            // layout's default text.
            PreferenceStore.setInstance(PreferenceStore.with(this));
            String name = PreferenceStore.instance.get("myName", "");
            if (!name.equals("")) {
                welcomeTextView.setText(String.format("Welcome,\n%s", name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Records in preferences that the user has logged in.
        prefs.putPref("login", true);
        ConstraintLayout historyClick = findViewById(R.id.drawer_history);
        ConstraintLayout settingClick = findViewById(R.id.drawer_setting);
        ConstraintLayout editProfileClick = findViewById(R.id.drawer_edit_profile);
        ConstraintLayout signOutClick = findViewById(R.id.drawer_logout);

        PreferenceStore.setInstance(PreferenceStore.with(this));
        String photo = PreferenceStore.instance.get("myProfilePicURL", "");
        Log.e("Photo url ", photo);
        PreferenceStore.setInstance(PreferenceStore.with(this));
        Log.e("Name ", PreferenceStore.instance.get("myName", ""));
        // Without a stored photo URL, the drawer image keeps its layout image.
        if (!photo.equals("")) {
            CircleImageView profileImage = findViewById(R.id.profile_image);
            // Every JSON-escaped slash is unescaped, e.g. "a\/b" becomes "a/b".
            Glide.with(this).load(photo.replace("\\/", "/")).
                    into(profileImage);
        }
        TextView profileName = findViewById(R.id.tv_drawer_profile_name);
        PreferenceStore.setInstance(PreferenceStore.with(this));
        profileName.setText(PreferenceStore.instance.get("myName", ""));

        historyClick.setOnClickListener(new HistoryClickListener(this));
        settingClick.setOnClickListener(new SettingsClickListener(this));
        editProfileClick.setOnClickListener(new ProfileClickListener(this));
        signOutClick.setOnClickListener(new SignOutClickListener(this));

        toolbar = findViewById(R.id.toolbar_main);
        // Use the toolbar as the action bar and clear its title
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's home button to opening and closing the drawer; adding it
        // as a drawer listener keeps its state in step with the drawer.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The home indicator is replaced by the drawer icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer_icon);

        TextView centerImage = findViewById(R.id.centerImage);
        centerImage.setOnClickListener(new CallPermissionClickListener(this));
        // Asks Firebase for this install's instance id; FcmTokenListener handles the result.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this));
    }

    @Override
    public void onDestroy() {
        // Unregistered here rather than in onStop, so events still arrive while the activity is
        // stopped.
        EventBus.getDefault().unregister(StartCallActivity.this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flag read by finished image animations; false stops chaining and clears the container.
        BaseApplication.homeResumed = true;
        // Three images start at once without chaining, so each disappears after its own animation.
        for (int i = 0; i < 3; i++) {
            dropImage(false);
        }
        for (int i = 0; i < 5; i++) {
            // Each resume posts five more runnables, each due 6000 to 9999 ms later, since
            // nextInt(4000) yields 0 to 3999. onPause cancels those not yet run.
            imageHandler.postDelayed(new StartCallRunnable(this), new Random().nextInt(4000) + 6000);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus refuses a second registration of the same object, and this one stays registered
        // across stop and start until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Refreshes the drawer photo and name from PreferenceStore when a PictureEvent arrives; unlike
     * onCreate, the photo load uses the user icon as placeholder. Exceptions are printed and
     * ignored.
     */
    @Subscribe
    public void getUserProfileInfo(PictureEvent pictureEvent) {
        try {
            PreferenceStore.setInstance(PreferenceStore.with(this));
            String photo = PreferenceStore.instance.get("myProfilePicURL", "");
            Log.e("Photo url ", photo);
            PreferenceStore.setInstance(PreferenceStore.with(this));
            Log.e("Name ", PreferenceStore.instance.get("myName", ""));
            if (!photo.equals("")) {
                CircleImageView profileImage = findViewById(R.id.profile_image);
                Glide.with(this).load(photo.replace("\\/", "/")).placeholder(R.drawable.ic_user)
                        .into(profileImage);
            }
            TextView profileName = findViewById(R.id.tv_drawer_profile_name);
            PreferenceStore.setInstance(PreferenceStore.with(this));
            profileName.setText(PreferenceStore.instance.get("myName", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the screen as not resumed, bumps dropRun so chains begun earlier stop, and cancels any
     * runnables from onResume that have not run yet.
     */
    public void onPause() {
        super.onPause();
        BaseApplication.homeResumed = false;
        dropRun++;
        imageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Adds one image at a random x below the bottom of the screen and animates it upward. When its
     * timer ends, it removes the image and, if callBack is true, may start the next one.
     */
    public void dropImage(boolean callBack) {
        Resources res = getResources();
        // Wrap before reading, so after image 15 (index 14) the next call uses index 0.
        if (imageIndex == drawableIds.length) {
            imageIndex = 0;
        }
        Drawable drawable = res.getDrawable(drawableIds[imageIndex]);
        imageIndex++;
        // Captures the pause count, so the timer can tell whether a pause happened since this
        // image started.
        final int run = dropRun;
        ImageView image = new ImageView(getBaseContext());
        image.setImageDrawable(drawable);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Random left margin from 0 to the screen width minus 1 px.
        final int randLeft = new Random().nextInt(size.x);
        image.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        imageContainer.addView(image);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = randLeft;
        // Start just below the visible area, with the top margin at the display height.
        params.topMargin = display.getHeight();
        image.setLayoutParams(params);

        // Moves up by height plus width. On a 1080 x 1920 display the image starts at 1920 and
        // ends at 1920 - 3000 = -1080, above the top.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(image, "translationY", -display.getHeight() - size.x);
        // Duration of 9000 to 12999 ms.
        long animTime = new Random().nextInt(4000) + 9000;
        animator.setDuration(animTime);
        animator.start();

        // The timer runs as long as the animation, so onFinish fires about when the image leaves;
        // its 1 ms ticks do nothing.
        new CountDownTimer(animTime, 1) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                imageContainer.removeView(image);
                // When finishing or paused, all images are cleared. Otherwise a new one starts
                // only if callBack is true and the screen was not paused since this chain began.
                if (isFinishing() || !BaseApplication.homeResumed) {
                    imageContainer.removeAllViews();
                } else {
                    if (callBack && run == dropRun) {
                        dropImage(true);
                    }
                }
            }
        }.start();
    }
}
