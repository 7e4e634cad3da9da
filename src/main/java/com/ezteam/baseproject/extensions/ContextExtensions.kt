/*
 * Shortcut to the display metrics of the context's resources.
 */
package com.ezteam.baseproject.extensions

import android.content.Context
import android.util.DisplayMetrics

fun Context.getDisplayMetrics(): DisplayMetrics = resources.displayMetrics
