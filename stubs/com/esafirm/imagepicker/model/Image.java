// Stand-in for esafirm ImagePicker's Image model: one picked image file.
package com.esafirm.imagepicker.model;

import java.io.Serializable;

/**
 * Holds only the path; the library's Image also keeps an id and a name.
 */
public class Image implements Serializable {
    public String path;  // absolute path

    public Image(String path) {
        this.path = path;
    }
}
