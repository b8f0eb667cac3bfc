package com.solridex.axbapp.base

/**
 * errCode keeps the server code; msg is also passed on as the Exception message.
 */
class HttpException(errCode: String?, msg: String?) : Exception(msg) {
    var errCode: String? = null
    var msg: String? = null

    init {
        this.errCode = errCode
        this.msg = msg
    }
}
