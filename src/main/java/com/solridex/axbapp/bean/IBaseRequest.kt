/*
 * Open base class giving subclasses two nullable strings, null until set.
 */
package com.solridex.axbapp.bean

open class IBaseRequest {
    var sign: String? = null
    var ngAccessCode: String? = null
}
