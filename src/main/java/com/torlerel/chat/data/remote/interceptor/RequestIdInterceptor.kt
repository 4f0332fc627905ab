/*
 * Tags each outgoing request with a fresh random id, so two sends of the same message carry
 * different ids.
 */
package com.torlerel.chat.data.remote.interceptor

import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/** Añade `X-Request-Id`, un UUID nuevo por petición. */
class RequestIdInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().header("X-Request-Id", UUID.randomUUID().toString()).build(),
    )
}
