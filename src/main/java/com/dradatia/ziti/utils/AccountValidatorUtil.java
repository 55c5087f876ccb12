/*
 * Regex checks for an account name, which is a mobile number or an email address.
 */
package com.dradatia.ziti.utils;

import java.util.regex.Pattern;

public class AccountValidatorUtil {
    /**
     * 11 digits: a 1, then 3 to 9, then nine more; 12800000001 fails on the second digit.
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";

    public static boolean isMobile(String mobile) {
        return Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean checkEmail(String email) {
        return Pattern.matches(REGEX_EMAIL, email);
    }
}
