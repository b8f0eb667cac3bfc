/*
 * Immutable value holding a contact number, description, file list and suggestion type.
 */
package com.solridex.axbapp.bean

data class SuggectSubmitBean(
    val contactNumber: String,
    val description: String,
    val filesList: List<Files>,
    val suggestType: String
)
