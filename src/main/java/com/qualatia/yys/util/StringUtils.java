/*
 * Static text helpers: shared date formats, resource lookup through the application instance, MD5
 * hex digests and number parsing that never throws.
 */
package com.qualatia.yys.util;

import com.qualatia.yys.YysApplicaton;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;

public class StringUtils {
    /**
     * dateFormat, DATE_FORMAT and labelFormat are one object, so a pattern or zone set on one
     * changes all three.
     */
    public static final SimpleDateFormat dateFormat = (SimpleDateFormat) new DateFormatHolder().get();
    public static final SimpleDateFormat DATE_FORMAT = dateFormat;
    public static final SimpleDateFormat labelFormat = dateFormat;
    /**
     * communityDateFormat is the same object as newsDateFormat.
     */
    public static final SimpleDateFormat newsDateFormat = (SimpleDateFormat) new DateTimeFormatHolder().get();
    public static final SimpleDateFormat communityDateFormat = newsDateFormat;

    public static boolean isEmpty(String str) {
        // Blank text counts as empty because it is trimmed first.
        return str == null || str.trim().length() == 0;
    }

    public static String getString(int resId) {
        return YysApplicaton.getInstance().getString(resId);
    }

    /**
     * The MD5 of the text as 32 lower-case hex digits.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes to two digits: byte -1 prints ff, not
                // ffffffff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // The checked exceptions from the algorithm lookup and the encoding are rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The parsers below give 0 for text that is not a number.
     */
    public static int toInt(String str) {
        try {
            // Trimming lets " 42 " parse, and null fails inside the try, so it also gives 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double toDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float toFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toTimestamp(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
