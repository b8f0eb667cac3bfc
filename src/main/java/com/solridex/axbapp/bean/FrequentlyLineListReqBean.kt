/*
 * Wraps a postal code in a data class whose field can be reassigned.
 */
package com.solridex.axbapp.bean

data class FrequentlyLineListReqBean(var postalCode: String)
