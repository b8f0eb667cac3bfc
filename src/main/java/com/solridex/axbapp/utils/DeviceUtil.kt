/*
 * Gives a per-install identifier. The getter reads it from private SharedPreferences and, on first
 * access, creates and stores a random UUID, so later calls and app restarts get the same value.
 */
package com.solridex.axbapp.utils

import android.app.Application
import android.text.TextUtils

import java.util.UUID

import org.koin.java.KoinJavaComponent

// 获得一个应用程序的唯一标识符
val appUUID: String
    get() {
        val app: Application = KoinJavaComponent.getKoin().get()
        val mSharedPreferences = app.getSharedPreferences("appUUID_data", Application.MODE_PRIVATE)
        if (TextUtils.isEmpty(mSharedPreferences.getString("appUUID", ""))) {
            val id = UUID.randomUUID().toString()
            val editor = mSharedPreferences.edit()
            editor.putString("appUUID", id)
            // commit() writes synchronously, so the id is on disk before the getter returns.
            editor.commit()
        }
        return mSharedPreferences.getString("appUUID", "") ?: ""
    }
