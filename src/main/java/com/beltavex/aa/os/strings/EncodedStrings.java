package com.beltavex.aa.os.strings;

import com.beltavex.aa.libs.core.crypto.StringCipher;

public class EncodedStrings
{
    public static String decodeUpperA() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperB() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperC() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperD() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperE() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperF() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperG() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperH() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperI() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperJ() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperK() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperL() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperM() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperN() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperO() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperP() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperQ() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperR() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperS() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperT() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperU() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeUpperV() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerA() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerB() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerC() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerD() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerE() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerF() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerG() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerH() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerI() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerJ() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerK() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerL() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerM() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerN() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerO() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerP() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerQ() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerR() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerS() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerT() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerU() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerV() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerW() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerX() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerY() {
        return StringCipher.decode("", "android", "".getBytes());
    }

    public static String decodeLowerZ() {
        return StringCipher.decode("", "android", "".getBytes());
    }
}
