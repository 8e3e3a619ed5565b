/*
 * Converts strings to numbers and formats money amounts with a comma as the decimal separator. The
 * strTo* parsers turn empty or unparsable text into zero, and the money methods rely on that rule.
 * formatMoney(double) rounds to a two-decimal string and passes it to formatMoney(String). That
 * method folds the integer and decimal digits into one cent count and builds the output from its
 * size. Large amounts go through the PT currency formatter, as formatMoney2 does, with everything
 * before the first digit cut away. removeSpecialSymbol turns the comma form back into a
 * dot-decimal string.
 */
package com.zs.paypay.modulebase.utils;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {



    /**
     * A language-only locale with no country. Both currency paths cut off everything before the
     * first digit, so the symbol it produces never reaches a result.
     */
    private static Locale PT = new Locale("pt");



    /**
     * Null, empty or unparsable text all give 0, because the exception is swallowed. That includes
     * decimals such as "12.5" and values beyond int range.
     */
    public static int strToInt(String arg) {
        int result = 0;
        try {
            if (TextUtils.isEmpty(arg)) {
                return 0;
            }
            result = Integer.parseInt(arg);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Follows the same zero-on-failure rule as strToInt. formatMoney2(String) reads that 0 as
     * "return the text unchanged".
     */
    public static double strToDouble(String arg) {
        double result = 0.0d;
        try {
            if (TextUtils.isEmpty(arg)) {
                return 0.0d;
            }
            result = Double.parseDouble(arg);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * formatMoney depends on this: a digit string too long for a long parses to 0 and lands in the
     * zero-integer branch.
     */
    public static long strToLong(String arg) {
        long result = 0;
        try {
            if (TextUtils.isEmpty(arg)) {
                return 0;
            }
            result = Long.parseLong(arg);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Trims typed amount text. Anything starting with "." gives "". A dot followed by more than
     * two digits is cut to two, so "12.345" gives "12.34". A multi-digit value starting with 0
     * collapses to "0".
     */
    public static String checkMoneyLegal(CharSequence src) {
        // Because result starts empty, text with a dot and at most two decimals, or a lone "0",
        // returns "" here.
        String result = "";
        if (!TextUtils.isEmpty(src)) {
            String str = src.toString();
            if (str.startsWith(".")) {
                return "";
            }
            int index;
            if (str.contains(".")) {
                index = str.indexOf(".");
                // The test is true only when at least three characters follow the dot. index + 3
                // keeps the dot and two digits.
                if (index < str.length() - 3) {
                    result = str.substring(0, index + 3);
                }
            } else if (str.startsWith("0")) {
                if (str.length() > 1 && !".".equalsIgnoreCase(str.substring(1, 2))) {
                    result = str.substring(0, 1);
                }
            } else {
                result = src.toString();
            }
        }
        return result;
    }

    public static String checkMoneyLegal2(CharSequence src) {
        String result = "";
        if (!TextUtils.isEmpty(src)) {
            // Starting from the full text is the only difference from checkMoneyLegal. Input that
            // needs no trimming comes back as is, so "12.3" stays "12.3".
            result = src.toString();
            String str = src.toString();
            if (str.startsWith(".")) {
                return "";
            }
            int index;
            if (str.contains(".")) {
                index = str.indexOf(".");
                if (index < str.length() - 3) {
                    result = str.substring(0, index + 3);
                }
            } else if (str.startsWith("0")) {
                if (str.length() > 1 && !".".equalsIgnoreCase(str.substring(1, 2))) {
                    result = str.substring(0, 1);
                }
            } else {
                result = src.toString();
            }
        }
        return result;
    }

    /**
     * Formats as Portuguese currency and keeps only the part from the first digit on, e.g. 1234.5
     * gives "1.234,50"; a negative amount keeps its minus sign in front, e.g. "-1.234,50".
     */
    public static String formatMoney2(double price) {
        // Formatting the absolute value keeps the formatter's own negative pattern out of the
        // string. The sign is added back in front only at the end.
        String format = NumberFormat.getCurrencyInstance(PT).format(Math.abs(price));
        Log.d("wj", "原始：format:" + format);

        char[] chars = format.toCharArray();
        int startBeginIndex = 2;
        // Everything before the first digit (the currency symbol) is dropped.
        for (int i = 0; i < chars.length; i++) {
            if (Character.isDigit(chars[i])) {
                startBeginIndex = i;
                break;
            }
        }
        format = format.substring(startBeginIndex);
        Log.d("wj", "截取1：format:" + format + " startBeginIndex: " + startBeginIndex);
        if (format.startsWith(".")) {
            format = format.substring(1);
        }
        return price < 0 ? "-" + format : format;
    }

    /**
     * Only a nonzero parse is formatted. "0", empty or unparsable text is returned exactly as
     * given.
     */
    public static String formatMoney2(String price) {
        double v = strToDouble(price);
        if (v != 0) {
            return formatMoney2(v);
        }
        return price;
    }

    /**
     * Goes through a plain two-decimal string form, so 12.5 becomes "12.50" and then "12,50".
     */
    public static String formatMoney(double price) {
        // Rounds HALF_UP on the decimal form of the double, so 1.005 becomes "1.01" and then
        // "1,01".
        String s = formatMoney(BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return s;
    }


    /**
     * Accepts a dot-decimal string such as "12.5" or one already in comma form such as "1.234,56".
     * It reduces either to a digit string counting cents, then rebuilds the comma-decimal text
     * from it.
     */
    public static String formatMoney(String price) {
        price = price.trim();
        if (!price.contains(",")) {
            int commaIndex = price.indexOf(".");
            Log.d("WJ", " " + commaIndex);
            // A single decimal digit is padded to two ("12.5" becomes "12.50"), so the later digit
            // merge counts cents.
            if (commaIndex == price.length() - 2) {
                price += 0;
            }
        }
        String withoutComma = price.replaceAll(",", "");
        if (price.endsWith(".0")) {
            price = price.substring(0, price.length() - 2) + "00";
        }
        String result = withoutComma.replaceAll("\\.", "");
        String integerNum = "";
        String decimalNum = "";
        int len = price.length();
        // A single digit overall is read as cents, so "7" returns "0,07".
        if (result.length() == 1) {
            return "0,0" + price;
        }
        // Only a comma separates integer from decimals. In dot-decimal input the whole string
        // stays in integerNum and its dot is removed below, so "12.50" becomes the cent count
        // 1250.
        String[] split = price.split(",");


        if (split.length == 2) {
            integerNum = split[0];
            decimalNum = split[1];
        }
        if (split.length == 1) {
            integerNum = split[0];
        }
        if (TextUtils.isEmpty(integerNum)) {
            return price;
        }
        integerNum = integerNum.replace(" ", "");
        String[] integerSplitNums = integerNum.split("\\.");
        if (integerSplitNums.length > 1) {
            integerNum = "";
            for (int i = 0; i < integerSplitNums.length; i++) {
                integerNum += integerSplitNums[i];
            }
        }
        if(!TextUtils.isEmpty(decimalNum)) {
            char[] chars = decimalNum.toCharArray();
            boolean allZero = true;
            for(int i = 0; i < chars.length; i++){
                if(chars[i] != '0'){
                    allZero = false;
                }
            }
            // Zero decimals are folded into the integer digits so they still count as cents. For
            // example, "12,00" gives "1200" and comes out as "12,00".
            if(allZero){
                integerNum += decimalNum;
                decimalNum = "";
            }
        }
        if (strToLong(integerNum) > 0) {
            String num = String.valueOf(strToLong(integerNum));
            if (!TextUtils.isEmpty(decimalNum)) {
                strToLong(decimalNum);
                num += decimalNum;

            }

            // Output is chosen by cent count. Up to 9 gives "0,0n" and up to 99 gives "0,nn". Up
            // to 99999 puts a comma before the last two digits ("1250" gives "12,50"). Anything
            // larger gets grouping from the currency formatter.
            long longNum = strToLong(num);
            if (longNum <= 9) {
                return "0,0" + longNum;
            } else if (longNum <= 99) {
                return "0," + longNum;
            } else if (longNum <= 99999) {
                int index = num.length() - 2;
                return num.substring(0, index) + "," + num.substring(index);
            } else {
                NumberFormat format = NumberFormat.getCurrencyInstance(PT);


                String xiaoshu = num.substring(num.length() - 2);
                // Integer division drops the cents (12345678 becomes 123456), so the formatter
                // sees whole units only.
                String formatted = format.format(longNum/100);
                Log.d("wj", "原始：format:" + formatted);
                char[] chars = formatted.toCharArray();
                int startBeginIndex = 2;
                for (int i = 0; i < chars.length; i++) {
                    if (Character.isDigit(chars[i])) {
                        startBeginIndex = i;
                        break;
                    }
                }
                formatted = formatted.substring(startBeginIndex);
                if (formatted.startsWith(".")) {
                    formatted = formatted.substring(1);
                }
                // 用原始的两位小数替换格式化结果中的小数位
                return formatted.substring(0, formatted.length() - 2) + xiaoshu;
            }
        } else {
            // Here the integer part is zero or unparsable, so the decimal digits alone are read as
            // cents. Below 10 gives "0,0n" and below 100 gives "0,nn". Three to five digits go to
            // format1, and six or more give "".
            if (TextUtils.isEmpty(decimalNum)) {
                return "0,00";
            } else {
                if (!TextUtils.isEmpty(decimalNum)) {
                    long number = strToLong(decimalNum);
                    if (number < 100) {
                        if (number < 10) {
                            return "0,0" + number;
                        } else {
                            return "0," + number;
                        }
                    } else {
                        if (decimalNum.length() < 6) {
                            decimalNum = format1(decimalNum);
                            return decimalNum;
                        } else {
                            return "";
                        }

                    }
                }
            }
        }
        return price;
    }

    /**
     * 3到5位的数字，把最后两位作为小数，用逗号分隔
     */
    private static String format1(String decimalNum) {
        // The only caller passes 3 to 5 characters, so the final branch handles exactly 5: "12345"
        // gives "123,45".
        int len = decimalNum.length();
        if (len == 3) {
            return decimalNum.substring(0, 1) + "," + decimalNum.substring(1);
        } else if (len == 4) {
            return decimalNum.substring(0, 2) + "," + decimalNum.substring(2);
        } else {
            return decimalNum.substring(0, 3) + "," + decimalNum.substring(3);
        }
    }


    /**
     * Every "." (grouping) is removed first, then "," becomes ".", so "1.234,56" gives "1234.56".
     * Swapping the order would delete the new decimal point.
     */
    public static String removeSpecialSymbol(String settle) {
        String result = settle.replaceAll("\\.", "").replaceAll(",", ".");
        return result;
    }



}
