/*
 * A request result is either Success with nullable data or Error carrying an HttpException.
 */
package com.solridex.axbapp.base

sealed class HttpResponse<out T> {
    data class Success<out T>(val data: T?) : HttpResponse<T>()

    data class Error(val exception: HttpException) : HttpResponse<Nothing>()
}
