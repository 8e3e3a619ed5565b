package com.zs.paypay.modulebase.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Money arithmetic on BigDecimal (built from the doubles' decimal text, so 0.1 + 0.2 is 0.3) and
 * money texts. Amounts are rounded half-up to two decimals.
 */
public class FinanceUtil {

    // scale of divide(double, double)
    private static final int DEFAULT_DIVIDE_SCALE = 10;

    /**
     * Display text of an amount, Portuguese style: "." groups thousands and "," leads two decimals,
     * e.g. 1234567.5 gives "1.234.567,50" and 0 gives "0,00".
     */
    public static String formatMoneyDecimalPlace(double money) {
        return formatMoneyDecimalPlace(BigDecimal.valueOf(money));
    }

    // text parsed with a "." decimal point; empty or unparsable text counts as 0
    public static String formatMoneyDecimalPlace(String money) {
        return formatMoneyDecimalPlace(toBigDecimal(money));
    }

    /**
     * Plain amount text with two decimals and no grouping, e.g. 1234.5 gives "1234.50": the form
     * the money inputs take.
     */
    public static String formatWithScale(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatWithScale(String money) {
        return toBigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static BigDecimal add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2));
    }

    public static BigDecimal subtraction(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2));
    }

    public static BigDecimal multiply(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2));
    }

    // v1 / v2 to ten decimals, half-up
    public static BigDecimal divide(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DEFAULT_DIVIDE_SCALE, RoundingMode.HALF_UP);
    }

    // text of v1 / v2 with scale decimals, half-up, e.g. (2350, 1000, 1) gives "2.4"
    public static String divide(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    private static String formatMoneyDecimalPlace(BigDecimal money) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        symbols.setMinusSign('-');
        DecimalFormat format = new DecimalFormat("#,##0.00", symbols);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(money);
    }

    private static BigDecimal toBigDecimal(String money) {
        if (TextUtils.isEmpty(money)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
