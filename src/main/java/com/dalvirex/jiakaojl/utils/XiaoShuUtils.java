/*
 * Formats a numeric string with two decimals, e.g. "3.14159" to "3.14" and ".5" to "0.50".
 */
package com.dalvirex.jiakaojl.utils;

import java.text.DecimalFormat;

public class XiaoShuUtils {
    public static String liangwei(String longDouble) {
        DecimalFormat df = new DecimalFormat("#0.00");
        // Non-numeric input throws NumberFormatException.
        String formattedNumber = df.format(Double.valueOf(longDouble));
        return formattedNumber;
    }

}
