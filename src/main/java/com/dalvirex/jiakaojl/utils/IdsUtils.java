package com.dalvirex.jiakaojl.utils;

import java.util.ArrayList;

/**
 * Fixed question sets that are not fetched from the server: the subject-four truck questions
 * (货车试题) used for the fixed exam of B2 and M2 licences.
 */
public class IdsUtils {
    private static IdsUtils utils;

    /** 科目四货车试题的题号 */
    private static final int[] HUOCHE_IDS = {
            4001, 4002, 4003, 4004, 4005, 4006, 4007, 4008, 4009, 4010,
            4011, 4012, 4013, 4014, 4015, 4016, 4017, 4018, 4019, 4020
    };

    public static IdsUtils get() {
        if (utils == null) {
            utils = new IdsUtils();
        }
        return utils;
    }

    /**
     * A new list each call, so the exam screen may change it.
     */
    public ArrayList<Integer> getHuoCheIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int id : HUOCHE_IDS) {
            ids.add(id);
        }
        return ids;
    }
}
