/*
 * Retrofit interface for the chat completions endpoint. Paths resolve against the base URL of
 * whichever Retrofit instance builds it. Both calls are suspend functions returning the raw
 * Response, so HTTP error codes arrive as values, not exceptions.
 */
package com.draveren.radar.camera.prank.data.chatgpt

import com.draveren.radar.camera.prank.data.chatgpt.model.ChatResponse
import com.draveren.radar.camera.prank.data.chatgpt.model.Completions
import com.draveren.radar.camera.prank.data.chatgpt.model.stream.ChatCompletion
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OpenAIApi {
    @POST("v1/chat/completions")
    suspend fun getCompletion(
        @Header("Authorization") apiKey: String,
        @Body request: Completions
    ): Response<ChatResponse>

    /**
     * Sends the same request as getCompletion; only the type the body is parsed into differs.
     */
    @POST("v1/chat/completions")
    suspend fun getCompletionStream(
        @Header("Authorization") apiKey: String,
        @Body request: Completions
    ): Response<ChatCompletion>
}
