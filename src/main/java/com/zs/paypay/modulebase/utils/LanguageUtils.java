package com.zs.paypay.modulebase.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's language: the user's choice (zh, en, pt or fr) is saved in Preference and applied to
 * the resources of the contexts the app creates. Without a saved choice the system locale is used.
 */
public class LanguageUtils {

    private static final String KEY_USER_LANGUAGE = "user_language";

    /**
     * A context whose resources use the locale; a null locale leaves the context as it is.
     */
    public static Context attachBaseContext(Context context, Locale locale) {
        if (locale == null) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    /**
     * The locale the user chose, or null when none was saved.
     */
    public static Locale getUserLocale(Context context) {
        String tag = Preference.get().getString(KEY_USER_LANGUAGE);
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        return Locale.forLanguageTag(tag);
    }

    /**
     * Saves the locale as the user's choice and applies it to the context's resources. Returns
     * false (and changes nothing) for a null locale or one that is already saved and in use.
     */
    public static boolean updateLocale(Context context, Locale locale) {
        if (locale == null) {
            return false;
        }
        if (locale.equals(getUserLocale(context)) && locale.equals(getCurrentLocale(context))) {
            return false;
        }
        Preference.get().setString(KEY_USER_LANGUAGE, locale.toLanguageTag());
        applyLocale(context.getResources(), locale);
        return true;
    }

    /**
     * The user's locale if one was saved, else the locale of the context's resources.
     */
    public static Locale getCurrentUseLocale(Context context) {
        Locale locale = getUserLocale(context);
        return locale != null ? locale : getCurrentLocale(context);
    }

    /**
     * The first locale of the context's resources.
     */
    public static Locale getCurrentLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * "pt", "fr", "zh" or "en" (any other language), see LanguageUtilsEx.
     */
    public static String getCurrentUseLanguage(Context context) {
        return LanguageUtilsEx.getCurrentUseLanguage(context);
    }

    /**
     * Applies the user's locale to the application's resources and makes it the default locale.
     */
    public static void setApplicationLanguage(Context context) {
        Locale locale = getUserLocale(context);
        if (locale == null) {
            return;
        }
        Locale.setDefault(locale);
        applyLocale(context.getApplicationContext().getResources(), locale);
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
