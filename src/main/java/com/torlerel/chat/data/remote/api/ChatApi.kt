package com.torlerel.chat.data.remote.api

import com.torlerel.chat.data.remote.dto.ChatRequestDto
import com.torlerel.chat.data.remote.dto.ChatResponseDto
import retrofit2.http.Body
import retrofit2.http.POST

/** Definición Retrofit del contrato del backend. Sin lógica; el mapeo vive fuera. */
interface ChatApi {

    /**
     * Non-2xx responses throw HttpException, which NetworkErrorMapper reads for the error code.
     */
    @POST("v1/chat")
    suspend fun chat(@Body body: ChatRequestDto): ChatResponseDto
}
