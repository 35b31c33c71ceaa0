/*
 * Lets a user fill in or edit their profile: name, date of birth, gender and photo. On create it
 * shows a loading dialog and, one second later, logs in with the stored mobile number. The
 * LoginEvent that comes back fills the form, unless the returned name equals that number. The date
 * field opens a date picker limited to at least 16 years ago. The edit icon asks for storage
 * permission before opening an image picker, whose result lands in onActivityResult. Saving checks
 * the fields in order and sends the update plus any picked photo, and the ProfileEvent that
 * follows opens StartCallActivity and closes this screen.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.UserApi;
import app.events.LoginEvent;
import app.events.ProfileEvent;
import app.listeners.ProfileSpinnerListener;
import app.model.UserProfile;
import app.util.LoadingDialog;
import app.util.SharedPrefs;
import app.util.TextFormats;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.helper.IpLogger;
import com.esafirm.imagepicker.helper.LocaleManager;
import com.esafirm.imagepicker.model.Image;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Picked date parts, also used as the starting date of the picker dialog; the month is
     * zero-based as in Calendar, so 0 is January.
     */
    public int dobYear;
    public int dobMonth;
    public int dobDay;
    /**
     * Empty until a date is picked or loaded; saving refuses an empty value.
     */
    public String dateOfBirth = "";
    /**
     * Saving refuses this while it is empty; nothing in this class writes it directly, so it is
     * filled from outside through this public field.
     */
    public String gender = "";
    public SmartMaterialSpinner genderSpinner;
    public EditText fullNameField;
    public TextView dobTextView;
    public LoadingDialog loadingDialog;
    public TextView nameTextView;
    public CircleImageView profileImage;
    /**
     * Photo URL from the loaded profile; saving counts a value longer than 5 characters as an
     * existing photo.
     */
    public String profilePicUrl = "";
    /**
     * Picked image file, null until a pick succeeds; when set, saving also uploads it.
     */
    public File selectedImageFile;
    public SharedPrefs prefs;
    public String mobileNumber;
    public UserApi profileApi;
    public UserProfile profileInfo;
    /**
     * Time of the last accepted tap on the date field, from SystemClock.elapsedRealtime, used to
     * ignore taps within one second.
     */
    public long lastDateClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_profile);
        prefs = new SharedPrefs(ProfileActivity.this);
        selectedImageFile = null;

        loadingDialog = new LoadingDialog(ProfileActivity.this);
        genderSpinner = findViewById(R.id.et_profile_gender);
        dobTextView = findViewById(R.id.et_profile_dob);
        fullNameField = findViewById(R.id.et_profile_full_name);
        nameTextView = findViewById(R.id.textViewName);
        profileImage = findViewById(R.id.profile_image);
        // Number used as the login id and compared with the loaded name; it is read from the
        // shared preferences under "mobileNumber".
        mobileNumber = prefs.getPref("mobileNumber", "03031234567");
        profileApi = new UserApi(ProfileActivity.this);
        // The dialog stays up until the LoginEvent handler dismisses it.
        loadingDialog.show("Getting user details...");
        // Login runs one second after create; its answer comes back as a LoginEvent, which this
        // activity receives only while registered between onStart and onStop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                profileApi.login(ProfileActivity.this, TextFormats.loginId(mobileNumber));
            }
        }, 1000);

        // The spinner listener gets the same list, so spinner positions map to the same entries.
        List<String> genderList = Arrays.asList(getResources().getStringArray(R.array.gender_array));
        genderSpinner.setItem(genderList);
        genderSpinner.setOnItemSelectedListener(new ProfileSpinnerListener(this, genderList));

        dobTextView.setOnClickListener(v -> {
            // Taps less than 1000 ms after the last accepted one are ignored, so a double tap
            // opens one picker.
            if (SystemClock.elapsedRealtime() - lastDateClickTime < 1000) {
                return;
            }
            lastDateClickTime = SystemClock.elapsedRealtime();
            Calendar calendar = Calendar.getInstance();
            // Seed the picker with today's date 16 years back, matching the maximum date set in
            // onCreateDialog.
            dobYear = calendar.get(Calendar.YEAR) - 16;
            dobMonth = calendar.get(Calendar.MONTH);
            dobDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Id 101 is the date picker case in onCreateDialog.
            showDialog(101);
        });

        ImageView editButton = findViewById(R.id.image_edit);
        editButton.setOnClickListener(v -> {
            // Ask for storage read and write permission; the picker opens from
            // onPermissionGranted, and a denial does nothing.
            TedPermission.Builder builder = TedPermission.with(ProfileActivity.this);
            builder.listener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    launchImagePicker();
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermission) { }
            };
            builder.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};
            builder.check();
        });
    }

    /**
     * Request code that ties the picker result to onActivityResult.
     */
    private static final int REQUEST_CODE_PICKER = 553;

    /**
     * Builds the picker config and starts ImagePickerActivity for a result. Mode 1 with
     * ReturnMode.ALL and folder mode asks for a single image, browsed by folder, with a camera
     * option and no videos.
     */
    public final void launchImagePicker() {
        ImagePicker.ImagePickerWithActivity imagePicker = new ImagePicker.ImagePickerWithActivity(this);
        imagePicker.config.setReturnMode(ReturnMode.ALL);
        imagePicker.config.setFolderMode(true);
        ImagePickerConfig config = imagePicker.config;
        config.folderTitle = "Directory";
        config.imageTitle = "Tap to select Images";
        config.arrowColor = Color.BLACK;
        config.setMode(1);
        config.includeVideo = false;
        config.setShowCamera(true);

        // Turns off the picker library's logging.
        IpLogger.getInstance().enabled = false;

        Activity activity = imagePicker.activity;
        // Apply the config's language to the picker's locale before it starts.
        LocaleManager.language = config.language;
        // A config that is not in single mode (mode not 1) with return mode GALLERY_ONLY or ALL
        // throws before any activity starts.
        if (config.mode != 1) {
            ReturnMode mode = config.returnMode;
            if (mode == ReturnMode.GALLERY_ONLY || mode == ReturnMode.ALL) {
                throw new IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!");
            }
        }

        // The config travels as an extra keyed by its class's simple name; the result returns with
        // REQUEST_CODE_PICKER.
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerConfig.class.getSimpleName(), config);
        activity.startActivityForResult(intent, REQUEST_CODE_PICKER);
    }

    /**
     * Called from the save button. The loading dialog is shown first, so each failed check
     * dismisses it before its toast. Checks run in the order name, date of birth, gender, then
     * photo, and only the first failure is reported.
     */
    public void onProfileSavedClicked(View v) {
        loadingDialog.show("Updating Profile Info...");
        if (!fullNameField.getText().toString().equals("")) {

            if (!dateOfBirth.equals("")) {
                if (!gender.equals("")) {
                    // A photo counts if the loaded URL is longer than 5 characters or a new file
                    // was picked; for example, an empty URL with no pick fails here.
                    if (profilePicUrl.length() > 5 || selectedImageFile != null) {

                        // The country comes from preferences under "selected_country", empty if
                        // never stored; success arrives as a ProfileEvent.
                        profileApi.updateProfile(this,fullNameField.getText().toString(), prefs.getPref("selected_country", ""), dateOfBirth, gender);
                        // The upload is sent only for a newly picked file; a profile that already
                        // has a URL keeps it.
                        if (selectedImageFile != null) {
                            profileApi.uploadProfilePic(selectedImageFile, prefs.getPref("myUserId", "123456"),this);
                        }
                    } else {
                        loadingDialog.dismiss();
                        Toast.makeText(this, "Kindly Upload Your photo", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loadingDialog.dismiss();
                    Toast.makeText(this, "Kindly select gender", Toast.LENGTH_SHORT).show();
                }

            } else {
                loadingDialog.dismiss();
                Toast.makeText(this, "Kindly select date of birth", Toast.LENGTH_SHORT).show();
            }
        } else {
            loadingDialog.dismiss();
            Toast.makeText(this, "Kindly enter your name", Toast.LENGTH_SHORT).show();
            fullNameField.requestFocus();
        }
    }


    /**
     * Stores the picked date and formats it as a date plus a time. For example, 5 March 2000
     * (month 2) picked at 14:07:09.123 gives "2000-03-05T14:07:09.123Z".
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month,
                              int day) {
            dobYear = year;
            dobMonth = month;
            dobDay = day;
            Calendar calendar = Calendar.getInstance();
            // set changes only year, month and day, so the time of day stays the current time; the
            // Z is a literal letter, not a time zone conversion.
            calendar.set(dobYear, dobMonth, dobDay);
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                dateOfBirth = dateFormat.format(calendar.getTime());
            } catch (Exception e) {
                e.printStackTrace();
                // On a formatting failure the date counts as not chosen, so saving asks for it
                // again.
                dateOfBirth = "";
            }
            Log.e("DATE", TextFormats.displayDate(dateOfBirth));
            dobTextView.setText(TextFormats.displayDate(dateOfBirth));
        }
    };

    /**
     * Builds dialogs for showDialog. Id 101 gives a date picker starting at the dob fields, with
     * its maximum date at now minus 16 years so no later birth date can be picked; other ids get
     * null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -16);
        switch (id) {
            case 101:
                DatePickerDialog datePicker = new DatePickerDialog(this, dateSetListener, dobYear, dobMonth,
                        dobDay);
                datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                return datePicker;
            default:
                return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Only a successful result for the picker request that carries data is handled; other
        // results pass straight to the superclass.
        boolean isImageFromGallery = resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICKER && data != null;

        Image imageFile = null;
        if (isImageFromGallery) {
            List<Image> images = ImagePicker.getImages(data);
            if (images == null || images.isEmpty()) {
                imageFile = null;
                // Nothing was picked, so the shown image stays.
                super.onActivityResult(requestCode, resultCode, data);
                return;
            } else {
                // Single mode, so only the first image is used.
                imageFile = images.get(0);
            }

            selectedImageFile = new File(imageFile.path);
            Log.e("imageSelected", selectedImageFile.getAbsolutePath());

            // Load the picked file into the profile image, with the user icon as placeholder
            RequestManager requestManager = Glide.with(this);
            // The model and its set flag are written directly on the builder instead of calling
            // load.
            RequestBuilder request = requestManager.asDrawable();
            request.model = selectedImageFile;
            request.isModelSet = true;
            request.placeholder(R.drawable.ic_user).into(profileImage);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so login and profile events that arrive while stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the form from the login result. A full name equal to the mobile number is taken as a
     * profile not yet filled in, so the form stays empty. Any exception, such as one from a null
     * field, is caught and printed, with the dialog already dismissed.
     */
    @Subscribe
    public void getUserProfileInfo(LoginEvent loginEvent) {
        loadingDialog.dismiss();
        try {
            profileInfo = loginEvent.profile;
            if (!profileInfo.fullName.equals(mobileNumber)) {
                fullNameField.setText(profileInfo.fullName);
                nameTextView.setText(profileInfo.fullName);
                dobTextView.setText(TextFormats.displayDate(profileInfo.dateOfBirth));
                dateOfBirth = profileInfo.dateOfBirth;
                profilePicUrl = profileInfo.photoUrl;
                if (!profilePicUrl.equals("")) {
                    Glide.with(this).load(profilePicUrl).placeholder(R.drawable.ic_user).into(profileImage);
                }
                // A gender of "male" in any case selects spinner position 0, any other non-empty
                // value selects 1, and an empty value leaves the spinner as it is.
                if (!profileInfo.gender.equals("")){
                    if (profileInfo.gender.equalsIgnoreCase("male")){
                        genderSpinner.setSelection(0);
                    }else
                        genderSpinner.setSelection(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the profile update succeeds: it goes to StartCallActivity and finishes this
     * screen, so back does not return here.
     */
    @Subscribe
    public void getUserProfileInfo(ProfileEvent profileEvent) {
        loadingDialog.dismiss();
        try {
            loadingDialog.dismiss();
            startActivity(new Intent(ProfileActivity.this, StartCallActivity.class));
            finish();
            Toast.makeText(this, "Profile Updated Successfully!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
