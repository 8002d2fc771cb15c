/*
 * Stores and reads boolean flags in a private SharedPreferences file, fetching the file at the
 * start of each call and clearing the held reference before returning.
 */
package com.fenvebex.writeonimage.utils

import android.content.Context
import android.content.SharedPreferences

object Pref {

    private const val FILE_NAME = "DesignerPro_APP_DATA"
    private var sharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    private fun openShare (context: Context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    private fun closeShare() {
        sharedPreferences = null
    }

    fun setValue(context: Context, key: String?, value: Boolean) {
        openShare(context)
        editor = sharedPreferences!!.edit()
        editor!!.putBoolean(key,value)
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getValue sees the new value.
        editor!!.apply()
        editor = null
        closeShare()
    }

    fun getValue (context: Context, key: String?) : Boolean {
        openShare(context)
        // A key that was never set reads as false.
        val result = sharedPreferences!!.getBoolean(key,false)
        closeShare()
        return result
    }
}
