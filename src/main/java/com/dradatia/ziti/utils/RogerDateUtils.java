package com.dradatia.ziti.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RogerDateUtils {
    /**
     * Formats a time in milliseconds with the pattern, such as "MM-dd HH:mm".
     */
    public static String getDateFormatTag(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
