package com.beltavex.aa.os.strings;

import android.content.Context;

import com.beltavex.aa.os.cache.SettingsStore;

public class FlagStore
{
    private static boolean enabled = false;
    private static boolean loaded = false;

    public static boolean isEnabled(Context context) {
        try {
            if (!FlagStore.loaded) {
                FlagStore.enabled = SettingsStore.getBoolean(context, EncodedStrings.decodeUpperR(), false);
                FlagStore.loaded = true;
            }
        }
        catch (Throwable t) {}
        return FlagStore.enabled;
    }

    public static boolean setEnabled(Context context, final boolean value) {
        boolean saved;
        try {
            FlagStore.enabled = value;
            final String key = EncodedStrings.decodeUpperR();
            final long expiry = -1;
            saved = SettingsStore.setBoolean(context, key, value, expiry);
            if (saved) {
                // the stored value is read again on the next isEnabled call
                FlagStore.loaded = false;
            }
            return saved;
        }
        catch (Throwable t) {
            saved = false;
        }
        return saved;
    }
}
