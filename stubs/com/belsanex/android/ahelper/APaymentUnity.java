/*
 * Stand-in for the payment helper library, which no registry here serves: one user id per
 * install, made at random on the first call and kept in the context's SharedPreferences.
 */
package com.belsanex.android.ahelper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public final class APaymentUnity {
    private static final String PREFS = "apayment_unity";
    private static final String USER_ID = "user_id";

    public static long getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long id = prefs.getLong(USER_ID, 0);
        while (id == 0) {
            id = new Random().nextLong() & Long.MAX_VALUE;
            prefs.edit().putLong(USER_ID, id).apply();
        }
        return id;
    }
}
