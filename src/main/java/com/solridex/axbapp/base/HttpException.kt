package com.solridex.axbapp.base

/**
 * errCode keeps the server code; msg is also passed on as the Exception message. data keeps the
 * whole response where the code needs more than the message (Er0044).
 */
class HttpException(errCode: String?, msg: String?, val data: Any? = null) : Exception(msg) {
    var errCode: String? = null
    var msg: String? = null

    init {
        this.errCode = errCode
        this.msg = msg
    }
}
