/*
 * Maps the current locale's language to one of the supported codes pt, fr or zh; a null locale, an
 * empty language or any other language such as "es" gives "en".
 */
package com.zs.paypay.modulebase.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageUtilsEx {
    public static String getCurrentUseLanguage(Context context) {
        Locale locale = LanguageUtils.getCurrentUseLocale(context);
        String language = null;
        if (locale != null) {
            language = locale.getLanguage();
        }
        if (TextUtils.isEmpty(language)) {
            return "en";
        }
        switch (language) {
            case "pt":
                return "pt";
            case "fr":
                return "fr";
            case "zh":
                return "zh";
            default:
                return "en";
        }
    }
}
