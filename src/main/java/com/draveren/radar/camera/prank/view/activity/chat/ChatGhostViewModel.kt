/*
 * Holds the chat screen's three loading streams and starts the galveto jobs that fill them, all in
 * viewModelScope so they end when the ViewModel is cleared. Each stream starts from
 * ChatStateInitializer(1). The fetch methods mark a stream Loading before launching, so repeated
 * calls are ignored while it stays Loading.
 */
package com.draveren.radar.camera.prank.view.activity.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draveren.radar.camera.prank.data.chatgpt.model.MessagesAPI
import com.draveren.radar.camera.prank.data.repository.GhostRepository
import com.draveren.radar.camera.prank.model.GalveToModel
import app.galveto.FetchChatHistory
import app.galveto.FetchChatResponse
import app.galveto.SaveMessage
import kotlinx.coroutines.launch
import app.result.ChatResult
import app.result.ChatStateInitializer
import app.result.LoadState

class ChatGhostViewModel(
    val repository: GhostRepository
) : ViewModel() {

    /**
     * Non-null from init on, which the activity's value!! reads rely on.
     */
    val chatModelData = MutableLiveData<ChatResult>()
    val messagesData = MutableLiveData<ChatResult>()
    val historyData = MutableLiveData<ChatResult>()

    init {
        chatModelData.value = ChatStateInitializer(1)
        messagesData.value = ChatStateInitializer(1)
        historyData.value = ChatStateInitializer(1)
    }

     /**
      * Saves the message in viewModelScope, so the save is cancelled if the ViewModel is cleared.
      */
     fun saveGalveTo(chat: GalveToModel) {
         viewModelScope.launch {
             SaveMessage(this@ChatGhostViewModel, chat).run()
         }
    }

    fun fetchReplies(history: ArrayList<MessagesAPI>) {
        // Status is changed in place on the current value, so observers are not notified. A call
        // made while the status is Loading does nothing; for example, two calls in a row launch
        // only one FetchChatResponse.
        if (messagesData.value!!.status != LoadState.Loading) {
            messagesData.value!!.status = LoadState.Loading
            viewModelScope.launch {
                FetchChatResponse(this@ChatGhostViewModel,history).run()
            }
        }
    }

    fun fetchHistory(history: ArrayList<MessagesAPI>) {
        // Same guard as fetchReplies, applied to the history stream.
        if (historyData.value!!.status != LoadState.Loading) {
            historyData.value!!.status = LoadState.Loading
            viewModelScope.launch {
                FetchChatHistory(this@ChatGhostViewModel,history).run()
            }
        }
    }
}
