package com.solridex.axbapp.utils

/** The app's installation id (appUUID), in the function form its callers use. */
fun getAppUUID(): String = appUUID
