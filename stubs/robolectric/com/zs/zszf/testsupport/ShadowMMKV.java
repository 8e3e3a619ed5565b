// Host stand-in: what a phone does that Robolectric's JVM cannot (stubs/robolectric; README, "Stand-ins").
package com.zs.zszf.testsupport;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host stand-in for MMKV's native store (com.tencent.mmkv, whose .so is built for phone ABIs
 * only): the default instance keeps its values in a map in memory. Covers the calls Preference
 * makes.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {

    /**
     * Unlike MMKV, which stores its data in files under its root directory, values here live only
     * in this static map, and every instance shares it.
     */
    private static final Map<String, Object> sValues = new HashMap<>();
    private static MMKV sDefault;

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        if (sDefault == null) {
            // MMKV gets this handle from its native library; here it is a fixed 1.
            sDefault = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, 1L));
        }
        return sDefault;
    }

    @Implementation
    protected boolean encode(String key, String value) {
        sValues.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        sValues.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, int value) {
        sValues.put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(String key) {
        return decodeString(key, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        Object value = sValues.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        Object value = sValues.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        Object value = sValues.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Implementation
    protected void removeValueForKey(String key) {
        sValues.remove(key);
    }

    @Resetter
    public static void reset() {
        sValues.clear();
    }
}
