/*
 * Builds the singleton networking stack: one shared Json configuration and one OkHttpClient feed a
 * single Retrofit instance, which then creates the ChatApi implementation.
 */
package com.torlerel.chat.di

import com.torlerel.chat.BuildConfig
import com.torlerel.chat.data.remote.api.ChatApi
import com.torlerel.chat.data.remote.interceptor.AuthInterceptor
import com.torlerel.chat.data.remote.interceptor.RequestIdInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun json(): Json = Json {
        // Responses may carry fields the DTOs do not declare without decoding failing.
        ignoreUnknownKeys = true
        // Null properties are omitted when encoding, and absent keys decode as null for nullable
        // properties.
        explicitNulls = false
        // Invalid input, such as null for a non-nullable property with a default or an unknown
        // enum constant, falls back to the property default.
        coerceInputValues = true
    }

    @Provides
    @Singleton
    fun okHttp(
        auth: AuthInterceptor,
        requestId: RequestIdInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(requestId)
        .addInterceptor(auth)
        .apply {
            // Application interceptors run in the order added, so the logger is last and logs each
            // request after the request-id and auth interceptors have run.
            if (BuildConfig.DEBUG) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                    // BODY level prints headers and bodies, so the Authorization value is masked.
                    redactHeader("Authorization")
                })
            }
        }
        .build()

    @Provides
    @Singleton
    fun retrofit(
        cliente: OkHttpClient,
        json: Json,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.CHAT_BASE_URL)
        .client(cliente)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    @Provides
    @Singleton
    fun chatApi(retrofit: Retrofit): ChatApi = retrofit.create(ChatApi::class.java)
}
