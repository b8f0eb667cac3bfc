/*
 * Immutable key and name pair with a mutable selection flag.
 */
package com.solridex.axbapp.bean

data class SuggestBean(
    val key: String,
    val name: String
){
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and starts
     * false.
     */
    var isCheck = false
}
