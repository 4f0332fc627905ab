package com.torlerel.chat.data.remote.interceptor

import com.torlerel.chat.data.local.TokenStore
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Añade `Authorization: Bearer <token>` con el token guardado al entrar. */
class AuthInterceptor @Inject constructor(
    private val tokenStore: TokenStore,
) : Interceptor {

    // OkHttp calls this on its own threads, so blocking for the stored token is safe here.
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { tokenStore.leerToken() }
        val peticion = chain.request().newBuilder()
        if (token != null) peticion.header("Authorization", "Bearer $token")
        return chain.proceed(peticion.build())
    }
}
