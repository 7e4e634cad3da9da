/*
 * Holds one private SharedPreferences file named after the app's package; init must run before
 * preferences is read, else it throws.
 */
package com.ezteam.baseproject.utils

import android.content.Context
import android.content.SharedPreferences

object PreferencesUtils {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }
}
