/*
 * Rewrites each character typed on the number keyboard as a substitute string. The app-wide
 * security keyboard index supplies the keys, and the keyboard service's sequence list supplies the
 * value at the same position. The input is then rebuilt character by character from that map.
 */
package com.zs.paypay.modulecashier.utils;

import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResultService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafeHelper {

    /**
     * 数字键盘安全转换
     */
    public static String getSafeNumberContent(String content, NumberKeyboardResultService keyboardResultService) {
        StringBuilder safePwdBuilder = new StringBuilder();
        List<String> sequenceList = keyboardResultService.getKeyboardSequenceList();

        String[] sequenceArr = AppPropertiesPacking.getInstance().getSecurityKeyboardIndex();

        Map<String, String> safeKeyboardSequenceMap = new HashMap<>();

        if (null != sequenceArr && sequenceArr.length > 0) {

            for (int i = 0; i < sequenceArr.length; i++) {
                String key = sequenceArr[i];
                // Index entries past the end of the sequence list get no mapping. For example,
                // index ["1","2"] with sequence ["a","b"] turns "21" into "ba".
                if (i <= sequenceList.size() - 1) {
                    String value = sequenceList.get(i);
                    safeKeyboardSequenceMap.put(key, value);
                }
            }
        }

        char[] charArray = content.toCharArray();

        for (char c : charArray) {
            // A character with no mapping makes the map return null, which StringBuilder.append
            // adds as the text "null".
            safePwdBuilder.append(safeKeyboardSequenceMap.get(String.valueOf(c)));
        }
        return safePwdBuilder.toString();
    }
}
