/*
 * Holds one text-to-speech engine for spoken payment messages. init stores the app's locale and
 * starts the engine. The engine's asynchronous callback sets mReady and applies the stored locale.
 * Until then, speak drops its text and setLanguage only records the locale, which the callback
 * applies once the engine is ready.
 */
package com.zs.paypay.modulebase.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks payment messages with the system text-to-speech engine, in the app's language. init
 * (App) starts the engine; nothing is spoken until it reports ready.
 */
public class TtsManager {

    private static TtsManager sInstance;

    private TextToSpeech mTextToSpeech;
    private boolean mReady;
    private Locale mLocale;

    public static synchronized TtsManager getInstance() {
        if (sInstance == null) {
            sInstance = new TtsManager();
        }
        return sInstance;
    }

    public void init(Context context) {
        mLocale = LanguageUtils.getCurrentUseLocale(context);
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            mReady = status == TextToSpeech.SUCCESS;
            if (mReady) {
                mTextToSpeech.setLanguage(mLocale);
            }
        });
    }

    public void speak(String text) {
        if (mReady) {
            // QUEUE_ADD plays after any speech already queued, and the current time in
            // milliseconds serves as the utterance id.
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.currentTimeMillis()));
        }
    }

    public void setLanguage(Locale locale) {
        mLocale = locale;
        if (mReady) {
            mTextToSpeech.setLanguage(locale);
        }
    }
}
