/*
 * Returns a fixed list of six Chinese titles, two of which appear twice, built anew on each call
 * so callers may change it.
 */
package com.dalvirex.jiakaojl.utils;

import java.util.ArrayList;
import java.util.List;

public class TestUtils {

    public static List<String> getData() {
        List<String> list = new ArrayList<String>();
        list.add("交规相关提巧记");
        list.add("八种交警手势信号口诀");
        list.add("处罚相关题巧记");
        list.add("交规相关题巧记");
        list.add("处罚相关题巧记");
        list.add("八种交警手势信号口诀");
        return list;
    }
}
