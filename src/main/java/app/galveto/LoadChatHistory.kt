/*
 * Loads the stored chat for the given type from the repository. A non-empty list is published on
 * chatModelData as SuccessResult, and an empty one as ChatStateInitializer(0).
 */
package app.galveto

import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostViewModel
import app.result.ChatStateInitializer
import app.result.SuccessResult

class LoadChatHistory(private val viewModel: ChatGhostViewModel, private val type: Int) {

    suspend fun run() {
        val chatModel = viewModel.repository.loadChat(type)
        if (chatModel.isNotEmpty())
            viewModel.chatModelData.value = SuccessResult(chatModel)
        else
            viewModel.chatModelData.value = ChatStateInitializer(0)
    }
}
