package com.solridex.axbapp.bean

/*
* 建行人脸识别Bean
* */
//accNo	String			账号
class CCBFaceResBean(val accNo: String)
