/*
 * Stores whether the app is on its first launch in its own preferences file. An unset flag reads
 * as true, so a fresh install counts as a first launch.
 */
package com.fenvebex.writeonimage.utils.shared_prefs

import android.content.Context

class SharedPrefLauncher(context: Context) {

    private val sharedPreferences = context.getSharedPreferences("LAUNCHER_PREFS", Context.MODE_PRIVATE)

    fun isFirstLaunch() = sharedPreferences.getBoolean(IS_FIRST_LAUNCH, true)

    fun setFirstLaunch(value: Boolean) = sharedPreferences.edit().putBoolean(IS_FIRST_LAUNCH, value).apply()

    companion object {
        private const val IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH"
    }
}
