package com.solridex.axbapp.bean

/**
 * Each field is a count of orders in one status.
 */
data class OrderNumsResBean (
    var refund : Int, //退款数量/售后数量
    var waitDeliver : Int, // 待发货数量
    var waitEvaluate : Int, // 待评价数量
    var waitPay : Int, // 待付款数量
    var waitReceiving : Int // 待收货数量
)
