package com.beltavex.aa.os.cache;

import android.content.Context;

import com.beltavex.aa.libs.core.cache.KeyValueStore;
import com.beltavex.aa.libs.core.text.TextUtil;

public class SettingsStore
{
    private static KeyValueStore store;

    public static long getLong(final Context context, final String key, long defaultValue) {
        try {
            final String value = getString(context, key, null);
            if (!TextUtil.isEmpty(new String[] { value })) {
                defaultValue = Long.valueOf(value);
            }
        }
        catch (Throwable t) {}
        return defaultValue;
    }

    public static String getString(final Context context, final String key, String defaultValue) {
        try {
            initStore(context);
            defaultValue = SettingsStore.store.get(key, defaultValue);
            return defaultValue;
        }
        catch (Throwable t) {
            return defaultValue;
        }
    }

    private static synchronized void initStore(final Context context) {
        if (SettingsStore.store == null) {
            SettingsStore.store = new KeyValueStore("android".trim() + "", CacheHolder.getCache(context));
        }
    }

    public static boolean setLong(final Context context, final String key, final long value, final long expiry) {
        return setString(context, key, String.valueOf(value), expiry);
    }

    public static boolean setString(final Context context, final String key, final String value, final long expiry) {
        boolean saved = false;
        try {
            initStore(context);
            saved = SettingsStore.store.put(key, value, expiry);
            return saved;
        }
        catch (Throwable t) {
            return saved;
        }
    }

    public static boolean getBoolean(final Context context, final String key, boolean defaultValue) {
        try {
            final String value = getString(context, key, null);
            if (!TextUtil.isEmpty(new String[] { value })) {
                if ("1".equals(value)) {
                    defaultValue = true;
                }
                else if ("0".equals(value)) {
                    defaultValue = false;
                }
            }
            return defaultValue;
        }
        catch (Throwable t) {
            return defaultValue;
        }
    }

    public static boolean setBoolean(final Context context, final String key, final boolean value, final long expiry) {
        return setString(context, key, value ? "" : "", expiry);
    }
}
