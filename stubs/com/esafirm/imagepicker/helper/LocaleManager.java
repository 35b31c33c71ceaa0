// Stand-in for esafirm ImagePicker's locale helper: the language the picker screens use, copied
// from the config before the picker starts.
package com.esafirm.imagepicker.helper;

public class LocaleManager {

    public static String language;
}
