/*
 * Data access for the ghost chat: sends conversations to the chat API, and reads and writes stored
 * messages through FlagDao. Every method switches to the injected dispatcher with withContext, so
 * callers may use it from the main thread. The API key is read from RemoteConfig anew on each
 * request.
 */
package com.draveren.radar.camera.prank.data.repository

import com.draveren.radar.camera.prank.data.chatgpt.OpenAIApi
import com.draveren.radar.camera.prank.data.chatgpt.model.ChatResponse
import com.draveren.radar.camera.prank.data.chatgpt.model.Completions
import com.draveren.radar.camera.prank.data.chatgpt.model.MessagesAPI
import com.draveren.radar.camera.prank.model.GalveToModel
import config.RemoteConfig
import com.draveren.radar.camera.prank.data.FlagDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

class GhostRepository(
    private val ghostDAO: FlagDao,
    private val ghostApi: OpenAIApi,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Sends the conversation to the chat API with the key from Remote Config ("key_chat"). A
     * failed connection gives null; an answer the server refuses comes back with no body.
     */
    suspend fun requestChatResponse(messages: List<MessagesAPI>): Response<ChatResponse>? =
        withContext(dispatcher) {
            // Only IOException, such as no connection or a timeout, becomes null; any other
            // exception reaches the caller.
            try {
                ghostApi.getCompletion("Bearer " + RemoteConfig.chatKey, Completions(CHAT_MODEL, messages, MAX_TOKENS))
            } catch (e: IOException) {
                null
            }
        }

    /** The stored messages of one ghost, oldest id first. */
    suspend fun loadChat(ghost: Int): List<GalveToModel> =
        withContext(dispatcher) {
            ghostDAO.load(ghost)
        }

    /**
     * Suspends until the insert finishes on the dispatcher; the caller gets no id or result back.
     */
    suspend fun saveMessage(message: GalveToModel) {
        withContext(dispatcher) {
            ghostDAO.insert(message)
        }
    }

    /**
     * Every request uses this model and passes MAX_TOKENS as the third Completions argument.
     */
    companion object {
        const val CHAT_MODEL = "gpt-3.5-turbo"
        const val MAX_TOKENS = 500
    }
}
