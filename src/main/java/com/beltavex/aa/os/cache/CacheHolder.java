package com.beltavex.aa.os.cache;

import android.content.Context;

import com.beltavex.aa.libs.adsbase.storage.BaseStorage;
import com.beltavex.aa.libs.core.cache.CacheDbHelper;
import com.beltavex.aa.os.strings.EncodedStrings;

public class CacheHolder extends BaseStorage
{
    private static CacheDbHelper instance;

    public static synchronized CacheDbHelper getCache(final Context context) {
        try {
            if (CacheHolder.instance == null) {
                CacheHolder.instance = new CacheDbHelper(context.getApplicationContext(), EncodedStrings.decodeLowerT(), 1);
            }
            return CacheHolder.instance;
        } catch (Throwable t) {
            return CacheHolder.instance;
        }
    }
}
