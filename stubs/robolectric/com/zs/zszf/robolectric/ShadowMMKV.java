package com.zs.zszf.robolectric;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for MMKV's native store (libmmkv.so is built for phone ABIs only, so it cannot load on
 * Robolectric's JVM): a Robolectric shadow that keeps each MMKV instance's values in a HashMap, for
 * the members the app uses. Registered in src/test/resources/robolectric.properties.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String sRootDir;

    @Implementation
    protected static String initialize(Context context) {
        sRootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return sRootDir;
    }

    @Implementation
    protected static String getRootDir() {
        return sRootDir;
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            MMKV mmkv = INSTANCES.get(mmapID);
            if (mmkv == null) {
                mmkv = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, (long) (INSTANCES.size() + 1)));
                INSTANCES.put(mmapID, mmkv);
            }
            return mmkv;
        }
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID);
    }

    @Resetter
    public static void reset() {
        synchronized (INSTANCES) {
            INSTANCES.clear();
        }
    }

    // This instance's values (MMKV objects are kept per id above, so their shadows live on).
    private final Map<String, Object> values = new HashMap<>();

    private Map<String, Object> values() {
        return values;
    }

    private boolean put(String key, Object value) {
        synchronized (INSTANCES) {
            values().put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String key, T defaultValue) {
        synchronized (INSTANCES) {
            Object value = values().get(key);
            return value != null ? (T) value : defaultValue;
        }
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean decodeBool(String key) {
        return get(key, false);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean encode(String key, int value) {
        return put(key, value);
    }

    @Implementation
    protected int decodeInt(String key) {
        return get(key, 0);
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean encode(String key, long value) {
        return put(key, value);
    }

    @Implementation
    protected long decodeLong(String key) {
        return get(key, 0L);
    }

    @Implementation
    protected long decodeLong(String key, long defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean encode(String key, float value) {
        return put(key, value);
    }

    @Implementation
    protected float decodeFloat(String key) {
        return get(key, 0f);
    }

    @Implementation
    protected float decodeFloat(String key, float defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean encode(String key, double value) {
        return put(key, value);
    }

    @Implementation
    protected double decodeDouble(String key) {
        return get(key, 0d);
    }

    @Implementation
    protected double decodeDouble(String key, double defaultValue) {
        return get(key, defaultValue);
    }

    /** A null value removes the key, as MMKV does. */
    @Implementation
    protected boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    @Implementation
    protected String decodeString(String key) {
        return get(key, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, new HashSet<>(value));
    }

    @Implementation
    protected Set<String> decodeStringSet(String key) {
        return get(key, null);
    }

    @Implementation
    protected Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean containsKey(String key) {
        synchronized (INSTANCES) {
            return values().containsKey(key);
        }
    }

    @Implementation
    protected void removeValueForKey(String key) {
        synchronized (INSTANCES) {
            values().remove(key);
        }
    }
}
