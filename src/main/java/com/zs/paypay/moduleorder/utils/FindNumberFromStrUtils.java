/*
 * Splits a string into alternating runs of number characters (digits and dots) and other
 * characters, and returns the runs in order as MsgData items tagged Number or Letter.
 * findNumberByStringStr scans once, building the current run and flushing it through add whenever
 * the character class changes and again at the last character.
 */
package com.zs.paypay.moduleorder.utils;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 实现从字符串中找到数字的功能
 */
public class FindNumberFromStrUtils {

    /**
     * A dot counts as a number character on its own, so ".." becomes a Number run.
     */
    public static boolean isNumber(char c) {
        return '.' == c | Character.isDigit(c);
    }

    public ArrayList<MsgData> findNumberByStringStr(String str) {
        ArrayList<MsgData> data = new ArrayList<>();
        // Null or empty input returns an empty list.
        if (TextUtils.isEmpty(str))
            return data;
        char[] chars = str.toCharArray();
        int len = str.length();
        int i;
        // One buffer serves both kinds of run; bn and bl count the length of the current number or
        // letter run, and at most one of them is nonzero.
        String numberStr = "";
        //数字字符是否连续
        int bn = 0;
        //字符是否连续
        int bl = 0;
        for (i = 0; i < len; i++) {
            char c = chars[i];
            if (isNumber(c)) {
                //数字字符串中间包括含有字符，先加字符
                if (bl > 0) {
                    add(data, MsgData.Letter, numberStr);
                    numberStr = "";
                    bl = 0;
                }
                bn++;
                numberStr = numberStr + c;
            } else {
                //字符串中的数字字符，先加数字
                if (bn > 0) {
                    add(data, MsgData.Number, numberStr);
                    numberStr = "";
                    bn = 0;
                }
                bl++;
                numberStr = numberStr + c;
            }
            // The final run has no class change after it, so it is flushed here. Example:
            // "ab12.5c" gives Letter "ab", Number "12.5", Letter "c".
            if (i == len - 1) {
                if (bn > 0) {
                    add(data, MsgData.Number, numberStr);
                } else {
                    add(data, MsgData.Letter, numberStr);
                }
            }

        }
        return data;
    }

    public void add(ArrayList<MsgData> data, String type, String str) {
        MsgData msgData = new MsgData(str, type);
        data.add(msgData);

    }

    /**
     * Holds one run: content is its text and type is the Number or Letter constant passed in,
     * which the constructor does not check.
     */
    public static class MsgData {
        String content;
        /**
         * 数值
         */
        public static final String Number = "Number";
        /**
         * 文字
         */
        public static final String Letter = "Letter";

        /**
         * @param content 内容
         * @param type    Number or Letter
         */
        public MsgData(String content, String type) {
            this.content = content;
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        String type;

        @Override
        public String toString() {
            return "MsgData{" +
                    "content='" + content + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
