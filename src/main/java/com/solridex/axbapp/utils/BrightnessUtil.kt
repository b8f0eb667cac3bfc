/*
 * Extension property that reads or sets this activity's window brightness override.
 */
package com.solridex.axbapp.utils

import android.app.Activity
import android.view.WindowManager

var Activity.windowBrightness: Float
    get() {
        //获取窗口亮度
        return window.attributes.screenBrightness
    }
    set(brightness) {
        val window = window
        val lp = window.attributes
        lp.screenBrightness =
            //亮度取值参数范围：[0.0 , 1.0]
            if (brightness > 1f || brightness < 0f) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE else brightness
        // Reassigning the attributes applies the change. An out-of-range value such as 1.5 clears
        // the override.
        window.attributes = lp
    }
