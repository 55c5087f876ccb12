/*
 * Builds a new DecimalFormat on each call; 3 formats as 3.00.
 */
package com.dradatia.ziti.utils;

import java.text.DecimalFormat;

public class DecimalFormatUtils {
    /**
     * Two decimals, such as 12.50.
     */
    public static DecimalFormat getDecimalFormat() {
        return new DecimalFormat("0.00");
    }
}
