// Stand-in for esafirm ImagePicker's entry class: a builder holding the config and the calling
// Activity, and reading the picked images back from a result intent.
package b.e.a.h;

import android.app.Activity;
import android.content.Intent;

import b.e.a.k.b_2;

import java.util.List;

public class l {
    // Result-intent extra holding an ArrayList of the picked images.
    public static final String EXTRA_IMAGES = "selectedImages";

    @SuppressWarnings("unchecked")
    public static List<b_2> a(Intent data) {
        return (List<b_2>) data.getSerializableExtra(EXTRA_IMAGES);
    }

    public static class a_2 {
        public m a = new m();
        public Activity b_4;

        public a_2(Activity activity) {
            b_4 = activity;
        }
    }
}
