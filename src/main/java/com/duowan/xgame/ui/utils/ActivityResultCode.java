/*
 * Gives each activity result type an integer code, its ordinal plus 20000: RESULT_COMPLETE is
 * 20000 and RESULT_VIDEO_TAKE is 20001, and inserting a constant shifts the codes after it.
 */
package com.duowan.xgame.ui.utils;

import android.annotation.SuppressLint;

import java.util.HashMap;

public enum ActivityResultCode {
    RESULT_COMPLETE,
    RESULT_VIDEO_TAKE,
    ;

    public int getCode() {
        return ordinal() + 20000;
    }

    @SuppressLint("UseSparseArrays")
    private static HashMap<Integer, ActivityResultCode> codeMap = new HashMap<Integer, ActivityResultCode>();
    static {
        for (int i = 0; i < values().length; ++i) {
            codeMap.put(values()[i].getCode(), values()[i]);
        }
    }
}
