package com.duowan.mobile.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small list helpers that take a null list as an empty one.
 */
public class FP {
    public static boolean empty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int lastIndex(List<?> list) {
        return size(list) - 1;
    }

    /**
     * value held within min and max.
     */
    public static int limit(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void swap(List<?> list, int i, int j) {
        Collections.swap(list, i, j);
    }

    /**
     * A copy of list.
     */
    public static <T> List<T> toList(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }
}
