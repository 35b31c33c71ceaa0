// Stand-in for esafirm ImagePicker's logger singleton: field enabled turns its logging on or off.
package com.esafirm.imagepicker.helper;

public class IpLogger {
    private static final IpLogger INSTANCE = new IpLogger();

    public boolean enabled = true;

    public static IpLogger getInstance() {
        return INSTANCE;
    }
}
