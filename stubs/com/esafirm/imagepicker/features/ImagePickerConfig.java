// Stand-in for esafirm ImagePicker's config: the picker settings, sent to the picker activity
// as a Serializable intent extra.
package com.esafirm.imagepicker.features;

import java.io.Serializable;

public class ImagePickerConfig implements Serializable {
    public ReturnMode returnMode = ReturnMode.ALL;
    public String folderTitle;
    public String imageTitle;
    public int arrowColor = -1;        // -1 = none
    public int mode = 2;               // 1 = single, 2 = multiple
    public boolean includeVideo;
    public String language;

    public void setReturnMode(ReturnMode returnMode) {
        this.returnMode = returnMode;
    }

    /**
     * Empty, as is setShowCamera: neither setting is kept, unlike the library's config.
     */
    public void setFolderMode(boolean folderMode) {
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setShowCamera(boolean showCamera) {
    }
}
