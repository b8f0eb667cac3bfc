package com.solridex.axbapp.bean

/*
* 检查建行gif开立状态Bean
* */
class CheckTh3PhoneBean(var thirdType: String, var mobile: String)
