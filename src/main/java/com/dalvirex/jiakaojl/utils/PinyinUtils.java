package com.dalvirex.jiakaojl.utils;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * Pinyin of Chinese text, for sorting and indexing city names.
 */
public class PinyinUtils {

    /**
     * The pinyin of each character of the text, upper case, joined without separators.
     */
    public static String getPingYin(String text) {
        StringBuilder sb = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            sb.append(Pinyin.toPinyin(text.charAt(i)));
        }
        return sb.toString().toUpperCase();
    }

    /**
     * The first letter of the text's pinyin, upper case, or "#" when it is no letter A to Z.
     */
    public static String getAlpha(String text) {
        String pinyin = getPingYin(text);
        if (pinyin.length() > 0 && pinyin.substring(0, 1).matches("[A-Z]")) {
            return pinyin.substring(0, 1);
        }
        return "#";
    }
}
