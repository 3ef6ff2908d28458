/*
 * Sends one chat request with the given messages through the view model's repository and publishes
 * the outcome on historyData. run suspends until the request returns.
 */
package app.galveto

import com.draveren.radar.camera.prank.data.chatgpt.model.MessagesAPI
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostViewModel
import app.result.ChatStateInitializer
import app.result.SuccessResult

class FetchChatHistory(private val viewModel: ChatGhostViewModel, private val messages: List<MessagesAPI>) {

    suspend fun run() {
        // The response itself may be null, and a null response or a null body both end in the
        // error result.
        val response = viewModel.repository.requestChatResponse(messages)

        // Same request as FetchChatResponse, but the result or ChatStateInitializer(0) goes to
        // historyData instead of messagesData.
        if (response?.body() != null) {
            viewModel.historyData.value = SuccessResult(response.body()!!)
        } else {
            viewModel.historyData.value = ChatStateInitializer(0)
        }
    }
}
