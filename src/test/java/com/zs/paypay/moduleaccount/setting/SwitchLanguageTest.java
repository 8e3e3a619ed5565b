package com.zs.paypay.moduleaccount.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.login.LoginActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.zszf.testsupport.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language row: the app's locale changes, home opens again, and a new start keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchLanguageTest extends SettingsTestBase {

    @Test
    public void switchingTheLanguageSetsTheLocaleReopensHomeAndIsKeptAcrossARestart() {
        Activity languages = mineRow(login(), com.zs.paypay.modulehome.R.id.language);
        Activity next = tap(languages, R.id.portuguese);

        assertTrue(languages.isFinishing());
        assertEquals(HomeMainActivity.class, next.getClass());
        assertEquals("pt", LanguageUtils.getCurrentUseLanguage(languages));

        // logged out, the app starts anew on the login screen, in Portuguese
        LocalUser.getLocalUser().loginOut();
        Activity login = new Phone().startLauncher();
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("pt", login.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
