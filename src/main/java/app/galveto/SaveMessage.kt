/*
 * Stores one message through the view model's repository. Suspends until the save returns and
 * publishes no result.
 */
package app.galveto

import com.draveren.radar.camera.prank.model.GalveToModel
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostViewModel

class SaveMessage(private val viewModel: ChatGhostViewModel, private val message: GalveToModel) {

    suspend fun run() {
        viewModel.repository.saveMessage(message)
    }
}
