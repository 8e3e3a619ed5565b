/*
 * Shows a list of language rows, one per language the app's properties list as supported, and
 * marks the row of the language now in use. Tapping a row maps a short code to a Locale and calls
 * LanguageUtils.updateLocale; only when that succeeds does the screen update speech, application
 * language and protocol links, then restart the app at the home screen or login screen in a fresh
 * task so existing screens pick up the new language.
 */
package com.zs.paypay.moduleaccount.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.service.DownloadService;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.TtsManager;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 切换语言界面
 */
@Route(path = "/account/SwitchLanguageActivity")
public class SwitchLanguageActivity extends BaseActivity {

    TitleBar mTitleBar;
    IconTextRow mChinese;
    IconTextRow mEnglish;
    IconTextRow mPortuguese;
    IconTextRow mFrench;
    ViewGroup mRootView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_switch_language;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mChinese = findViewById(R.id.chinese);
        mEnglish = findViewById(R.id.english);
        mPortuguese = findViewById(R.id.portuguese);
        mFrench = findViewById(R.id.french);
        mRootView = findViewById(R.id.rootView);

        mTitleBar.showBack();

        // These marks are set before the current language is known; the block further down clears
        // them and sets the single correct one whenever a locale is found.
        mChinese.setRightFontText(R.string.font_checked);
        mPortuguese.setRightFontText(R.string.font_checked);
        mEnglish.setRightFontText(R.string.font_checked);

        // This loop only makes rows VISIBLE and never hides one; any code not matched below, such
        // as "es", shows the Portuguese row instead.
        String[] languageList = AppPropertiesPacking.getInstance().getSupportLanguageList();
        if (languageList != null) {
            for (String language : languageList) {
                if ("zh".equalsIgnoreCase(language)) {
                    // 中文
                    mChinese.setVisibility(View.VISIBLE);
                } else if ("pt".equalsIgnoreCase(language)) {
                    // 葡语
                    mPortuguese.setVisibility(View.VISIBLE);
                } else if ("fr".equalsIgnoreCase(language)) {
                    // 法语
                    mFrench.setVisibility(View.VISIBLE);
                } else if ("en".equalsIgnoreCase(language)) {
                    // 英语
                    mEnglish.setVisibility(View.VISIBLE);
                } else {
                    mPortuguese.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 默认 葡语
            mPortuguese.setVisibility(View.VISIBLE);
        }

        // A locale chosen by the user takes priority; without one the locale currently in effect
        // decides which row is marked.
        Locale l = LanguageUtils.getUserLocale(this);
        if (l == null) {
            l = LanguageUtils.getCurrentLocale(this);
        }
        if (l != null) {
            String language = l.getLanguage();
            Log.d(TAG, "当前语言: " + language);
            if (!TextUtils.isEmpty(language)) {
                if ("zh".equalsIgnoreCase(language)) {
                    // 中文
                    unAllSelect();
                    mChinese.setRightFontText(R.string.font_checked);
                } else if ("pt".equalsIgnoreCase(language)) {
                    // 葡语
                    unAllSelect();
                    mPortuguese.setRightFontText(R.string.font_checked);
                } else if ("fr".equalsIgnoreCase(language)) {
                    // 法语
                    unAllSelect();
                    mFrench.setRightFontText(R.string.font_checked);
                } else {
                    // 英语
                    unAllSelect();
                    mEnglish.setRightFontText(R.string.font_checked);
                }
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst passes the first tap in each one-second window and drops the rest, so a
        // double tap does not start two language changes and restarts.
        RxView.clicks(mChinese).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> updateLocal("zh"));
        RxView.clicks(mEnglish).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> updateLocal("en"));
        RxView.clicks(mPortuguese).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> updateLocal("pt"));
        RxView.clicks(mFrench).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> updateLocal("fr"));
    }

    private void updateLocal(String localName) {
        // An unknown code keeps the device default locale.
        Locale locale = Locale.getDefault();
        if (!TextUtils.isEmpty(localName)) {
            switch (localName) {
                case "zh":
                    // 中文
                    locale = Locale.CHINESE;
                    break;

                case "pt":
                    // 葡语
                    locale = new Locale(localName);
                    break;

                case "fr":
                    // 法语
                    locale = Locale.FRANCE;
                    break;

                case "en":
                    // 英语
                    locale = Locale.ENGLISH;
                    break;
            }
        }
        // On failure nothing else runs and the screen stays open.
        boolean isSuccess = LanguageUtils.updateLocale(this, locale);
        if (isSuccess) {
            TtsManager.getInstance().setLanguage(locale);
            LanguageUtils.setApplicationLanguage(this);
            String language = LanguageUtils.getCurrentUseLanguage(this);
            // 更新 协议 翻译链接
            AppPropertiesPacking.getInstance().updateProtocolUrl(language);

            // Clears the "appid" preference whenever the language changes.
            Preference.get().setString("appid", "");
            App.changeLanguage = true;
            Log.d(TAG, "切换到：" + language);
            if (LocalUser.getLocalUser().isLogin()) {
                // CLEAR_TASK with NEW_TASK drops every existing activity, so no screen rendered in
                // the old language stays in the back stack.
                ARouter.getInstance()
                        .build("/home/HomeMainActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                App.setAddUniMenuItems(false);
                // Only for a logged-in user: the "all" download is started after the home screen
                // is requested.
                DownloadService.startDownloadService(this,"all");
            } else {
                ARouter.getInstance()
                        .build("/account/LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            }
            finish();
        }
    }

    /**
     * Clears the mark on the Chinese, English and Portuguese rows.
     */
    private void unAllSelect() {
        mChinese.setRightFontText("");
        mEnglish.setRightFontText("");
        mPortuguese.setRightFontText("");
    }

}
