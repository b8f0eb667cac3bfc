package com.solridex.axbapp.bean

import java.io.Serializable

/**
 * Serializable, so every field must stay serializable; temperatures are kept as strings, not
 * numbers.
 */
data class WeatherResBean(
        var date: String,     //日期
        var fengli: String,   //风力
        var fengxiang: String, //风向
        var high: String,     //最高气温
        var low: String,      //最低气温
        var temp: String,    //当前气温
        var type: String,    //天气
        var typeImg: String  //天气图片
) : Serializable
