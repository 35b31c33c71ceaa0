/*
 * Two static string helpers that keep no state; both throw a NullPointerException on a null
 * argument.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * The app's own text helpers: the stored date as it is shown, and the login id of a number.
 */
public class TextFormats {

    /**
     * "2008-05-14T15:30:12.345Z" becomes "14 May 2008". Both sides use the device's zone, as
     * ProfileActivity writes it; "" stays "", and text that is no such date is returned as it is.
     */
    public static String displayDate(String isoDate) {
        if (isoDate.isEmpty()) {
            return "";
        }
        try {
            // New formatters are made on each call because SimpleDateFormat is not thread-safe.
            // The quoted 'Z' is literal text, and MMM uses the default locale's month names.
            return new SimpleDateFormat("dd MMM yyyy")
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(isoDate));
        } catch (ParseException e) {
            return isoDate;
        }
    }

    /**
     * The login id is the mobile number without spaces or dashes, e.g. "+92 303-1234567" gives
     * "+923031234567".
     */
    public static String loginId(String mobile) {
        // Only spaces and dashes are removed; brackets and the plus sign stay.
        return mobile.replace(" ", "").replace("-", "");
    }
}
