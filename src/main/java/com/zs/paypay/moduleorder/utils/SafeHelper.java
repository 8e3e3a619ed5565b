/*
 * Maps characters typed on a security keyboard back to their real values. getSafeNumberContent
 * pairs the i-th entry of the app's security keyboard index with the i-th entry of the result's
 * keyboard sequence. It then replaces each input character with the value paired with it.
 */
package com.zs.paypay.moduleorder.utils;

import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.moduleorder.data.NumberKeyboardResult;

import java.util.HashMap;
import java.util.List;

public class SafeHelper {

    /**
     * 获取加密键盘输入框内容
     *
     * @param input 输入内容
     * @return 按键盘序列映射后的内容
     */
    public static String getSafeNumberContent(String input, NumberKeyboardResult result) {
        StringBuilder builder = new StringBuilder();
        List<String> inputs = result.getKeyboardSequenceList();
        String[] indexs = AppPropertiesPacking.getInstance().getSecurityKeyboardIndex();
        // Index entries past the end of the sequence list get no pairing, a null or empty index
        // array leaves the map empty, and a repeated index entry keeps its last pairing. Example:
        // index ["a","b"] with sequence ["7","3"] turns input "ba" into "37".
        HashMap<String, String> answers = new HashMap<>();
        if (indexs != null && indexs.length > 0) {
            for (int i = 0; i < indexs.length; i++) {
                String index = indexs[i];
                //判断i是否小于集合size
                if (i <= inputs.size() - 1) {
                    answers.put(index, inputs.get(i));
                }
            }
        }
        for (char c : input.toCharArray()) {
            builder.append(answers.get(String.valueOf(c)));
        }
        return builder.toString();
    }
}
