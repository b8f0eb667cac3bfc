package com.solridex.axbapp.utils

import android.content.res.Resources

// 获取屏幕宽度
val screenWidth get() = Resources.getSystem().getDisplayMetrics().widthPixels
