/*
 * Keeps one int per keyword in the private "search_statistics" preferences: each call reads the
 * count (default 0), adds one and saves it with apply, which writes asynchronously.
 */
package com.quarirel.nbu211.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarirel.nbu211.MyApplication;

/** Counts how often each search keyword is used. */
public class SearchStatistics {
    public static void recordKeyword(String keyword) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("search_statistics", Context.MODE_PRIVATE);
        sp.edit().putInt(keyword, sp.getInt(keyword, 0) + 1).apply();
    }
}
