// Stand-in for esafirm ImagePicker's camera save-path setting; carried in the config, never read.
package com.esafirm.imagepicker.features;

import java.io.Serializable;

public class ImagePickerSavePath implements Serializable {
}
