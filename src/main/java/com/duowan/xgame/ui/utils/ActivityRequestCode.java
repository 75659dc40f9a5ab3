/*
 * Gives each activity request type a stable integer code, its ordinal plus 10000, and maps codes
 * back to constants through a map filled once when the enum loads. Reordering or inserting
 * constants changes the codes of later ones.
 */
package com.duowan.xgame.ui.utils;

import android.annotation.SuppressLint;

import java.util.HashMap;

public enum ActivityRequestCode {
    CHOOSE_FROM_GALLERY,
    DO_CROP_IMAGE,
    CROP_IMAGE,
    PS_REQUEST_GALLERY,
    PS_REQUEST_TAKEPHOTO,
    PS_CROP,
    PS_VIDEO_TAKE,
	CROP_PICTURE,
	CODE_IMAGE_SELECTOR, // 选择图片
    REQUEST_CODE_BANK_BRANCH,
    REQUEST_CODE_LOGIN_WITH_ACCOUNT,
    REQUEST_CODE_CREATE_GUILD,

    ;

    public int getCode() {
        return ordinal() + 10000;
    }

    @SuppressLint("UseSparseArrays")
    private static HashMap<Integer, ActivityRequestCode> codeMap = new HashMap<Integer, ActivityRequestCode>();
    static {
        for (int i = 0; i < values().length; ++i) {
            codeMap.put(values()[i].getCode(), values()[i]);
        }
    }

    /**
     * The twelve constants cover codes 10000 through 10011, so any other value, such as 10012,
     * returns null.
     */
    public static ActivityRequestCode fromCode(int code) {
        return codeMap.get(code);
    }
}
