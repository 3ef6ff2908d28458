/*
 * Reveals a reply word by word. Each word is appended with a trailing space, followed by a pause
 * of delayMs and a scroll of the chat list. On the word whose count equals lastIndex, it
 * re-enables scrolling, clears awaitingReply and pauses the media player.
 */
package app.galveto

import android.widget.TextView
import kotlinx.coroutines.delay

/**
 * Animates assistant reply.
 */
class TypewriterJob(
    private val words: List<String>,
    private val textView: TextView,
    private val delayMs: Long,
    private val adapter: ChatAdapter,
    private val lastIndex: Int
) {

    suspend fun run() {
        var sum = 0
        for (word in words) {
            sum++
            textView.append("$word ")
            delay(delayMs)

            val activity = adapter.adHelper.activity
            activity.getBinding().rvChat.smoothScrollToPosition(
                activity.adapter.messages.size
            )
            // sum is 1-based, so lastIndex = words.size ends on the final word. A lastIndex
            // outside 1..words.size never clears awaitingReply.
            if (lastIndex == sum) {
                adapter.adHelper.activity.run {
                    getBinding().rvChat.setNestedScrollingEnabled(true)
                    awaitingReply = false
                    mediaPlayer?.pause()
                }
            }
        }
    }
}
