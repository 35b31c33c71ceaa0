// Stand-in for esafirm ImagePicker's entry class: a builder holding the config and the calling
// Activity, and reading the picked images back from a result intent.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

public class ImagePicker {
    // Result-intent extra holding an ArrayList of the picked images.
    public static final String EXTRA_IMAGES = "selectedImages";

    @SuppressWarnings("unchecked")
    public static List<Image> getImages(Intent data) {
        return (List<Image>) data.getSerializableExtra(EXTRA_IMAGES);
    }

    /**
     * Holds only the config and the Activity; the library builder also has setters and start
     * methods.
     */
    public static class ImagePickerWithActivity {
        public ImagePickerConfig config = new ImagePickerConfig();
        public Activity activity;

        public ImagePickerWithActivity(Activity activity) {
            this.activity = activity;
        }
    }
}
