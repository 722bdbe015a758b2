package com.beltavex.aa.os.strings;

import com.beltavex.aa.libs.adsbase.KeySource;

public class KeyProvider extends KeySource
{
    public static String getFirstKey() {
        return buildKey(EncodedStrings.decodeLowerM(), EncodedStrings.decodeUpperK());
    }

    public static String getSecondKey() {
        return buildKey(EncodedStrings.decodeUpperU(), EncodedStrings.decodeLowerN());
    }

    public static String getThirdKey() {
        return buildKey(EncodedStrings.decodeUpperT(), EncodedStrings.decodeLowerR());
    }
}
