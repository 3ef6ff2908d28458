/*
 * Asks the view model's repository for a reply to the given message list and publishes the outcome
 * on messagesData. The body is wrapped in SuccessResult, or ChatStateInitializer(0) is published
 * when the response or its body is null.
 */
package app.galveto

import com.draveren.radar.camera.prank.data.chatgpt.model.MessagesAPI
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostViewModel
import app.result.ChatStateInitializer
import app.result.SuccessResult

class FetchChatResponse(private val viewModel: ChatGhostViewModel, private val messages: List<MessagesAPI>) {

    suspend fun run() {
        val response = viewModel.repository.requestChatResponse(messages)

        if (response?.body() != null) {
            viewModel.messagesData.value = SuccessResult(response.body()!!)
        } else {
            viewModel.messagesData.value = ChatStateInitializer(0)
        }
    }
}
