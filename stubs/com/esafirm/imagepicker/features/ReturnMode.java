// Stand-in for esafirm ImagePicker's ReturnMode: when the picker returns its result.
package com.esafirm.imagepicker.features;

/**
 * The library also has NONE and CAMERA_ONLY.
 */
public enum ReturnMode {
    ALL,
    GALLERY_ONLY
}
