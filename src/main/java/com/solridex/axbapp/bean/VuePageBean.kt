/*
 * Pairs to and from strings, both nullable, with value equality.
 */
package com.solridex.axbapp.bean

data class VuePageBean(val to: String?, val from: String?)
