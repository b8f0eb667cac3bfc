/*
 * Holds a single file path string as a data class with value-based equality.
 */
package com.solridex.axbapp.bean

data class Files(
    val filePath: String
)
