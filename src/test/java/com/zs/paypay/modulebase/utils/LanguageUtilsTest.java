/*
 * Drives LanguageUtils through language changes in the Robolectric application. updateLocale
 * reports whether it changed anything, and the choice is saved so that attachBaseContext can apply
 * it to contexts made later. getCurrentUseLanguage maps the applied locale to the language code
 * the app reports.
 */
package com.zs.paypay.modulebase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageUtilsTest {

    @Test
    public void chosenLanguageIsAppliedToTheAppAndKept() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(LanguageUtils.updateLocale(app, new Locale("pt")));
        // The first locale of the app's resource configuration is the one applied.
        assertEquals("pt", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("pt", LanguageUtils.getCurrentUseLanguage(app));
        // choosing the language in use again changes nothing
        assertFalse(LanguageUtils.updateLocale(app, new Locale("pt")));

        assertTrue(LanguageUtils.updateLocale(app, Locale.FRANCE));
        LanguageUtils.setApplicationLanguage(app);
        // setApplicationLanguage reapplies the saved choice, and, as asserted here, it also sets
        // the JVM default locale.
        assertEquals(Locale.FRANCE, Locale.getDefault());
        // a screen created later (BaseActivity.attachBaseContext) reads the saved choice
        Context screen = LanguageUtils.attachBaseContext(app, LanguageUtils.getUserLocale(app));
        // getUserLocale reads the saved choice, and the context returned carries it in its
        // configuration.
        assertEquals(Locale.FRANCE, screen.getResources().getConfiguration().getLocales().get(0));
        assertEquals("fr", LanguageUtils.getCurrentUseLanguage(screen));

        LanguageUtils.updateLocale(app, Locale.CHINESE);
        assertEquals("zh", LanguageUtils.getCurrentUseLanguage(app));
        LanguageUtils.updateLocale(app, Locale.GERMAN);
        // German gets no code of its own and reports "en".
        assertEquals("en", LanguageUtils.getCurrentUseLanguage(app));
    }
}
