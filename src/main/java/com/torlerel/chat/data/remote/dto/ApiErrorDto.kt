/*
 * Models the error body as an "error" object. Only code is required, and message and retryable
 * default when absent.
 */
package com.torlerel.chat.data.remote.dto

import kotlinx.serialization.Serializable

/** Envelope de error del API. */
@Serializable
data class ApiErrorDto(
    val error: CuerpoDto,
) {
    @Serializable
    data class CuerpoDto(
        val code: String,
        val message: String? = null,
        val retryable: Boolean = false,
    )
}
