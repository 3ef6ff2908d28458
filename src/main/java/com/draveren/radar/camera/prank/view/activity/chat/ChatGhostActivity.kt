/*
 * Shows a chat screen for one ghost, chosen by the "idsGhost" extra, with a themed background, a
 * message list, a sound switch, and ad and purchase surfaces. onCreate connects the
 * ChatGhostViewModel's three LiveData streams to ChatReplyHandler instances and starts loading the
 * history, while button clicks go to ChatClickListener. The lifecycle callbacks share
 * shouldShowDialog and bannerRequested. onStart runs before onResume and decides on the banner,
 * and onResume may show the purchase dialog and then clears the flag. The public fields and
 * getBinding are reachable from the helpers that receive this activity.
 */
package com.draveren.radar.camera.prank.view.activity.chat

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import adview.AdManager
import app.ads.AdManager as AdPolicy
import app.inject.InjectableComponentActivity
import result.AdResultHolder
import com.draveren.radar.camera.prank.R
import com.draveren.radar.camera.prank.data.chatgpt.model.MessagesAPI
import config.RemoteConfig
import databinding.ActivityChatBinding
import app.galveto.ChatAdHelper
import app.galveto.ChatAdapter
import app.galveto.ChatClickListener
import app.galveto.ChatReplyHandler
import app.galveto.FunctionObserver
import app.galveto.LoadChatHistory
import app.helper.AdLoadResultHolder
import kotlinx.coroutines.launch
import app.result.LoadState
import app.ui2.PurchaseDialog
import app.ghost.util.GhostRepository2

import app.ghost.util.BooleanPrefs
class ChatGhostActivity : InjectableComponentActivity(9) {

    /**
     * Set in onStart whenever no purchase dialog is expected, and never set back to false here. So
     * while shouldShowDialog is false, every onStart requests a banner.
     */
    @JvmField var bannerRequested = false
    private var dialog: PurchaseDialog? = null
    /**
     * True until the first onResume clears it. onPause sets it back to true only when it dismisses
     * a showing purchase dialog, so the next resume can offer the dialog again.
     */
    private var shouldShowDialog = true
    @JvmField var historyLoaded = false
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var ghostId: Int = 1
    val viewModel: ChatGhostViewModel by viewModels()
    lateinit var adapter: ChatAdapter
    @JvmField var awaitingReply = false
    @JvmField val pendingMessages = arrayListOf<Any>()
    /**
     * Conversation passed to fetchHistory. onCreate puts the ghost's prompt from GhostRepository2
     * into it first.
     */
    val chatHistory = arrayListOf<MessagesAPI>()
    private lateinit var binding: ActivityChatBinding

    // The galveto helpers reach the binding through this getter.
    fun getBinding(): ActivityChatBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
         // Immersive full-screen flags are set before super.onCreate and set again in
         // onWindowFocusChanged.
         window.decorView.systemUiVisibility = (
                        android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                        )
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // A missing extra gives ghost 1, and the value is copied into the ghostId field.
        val ghostId = intent.getIntExtra("idsGhost", 1)
        this.ghostId = ghostId

// hiển thị background theo id
        val bgResId = when (ghostId) {
                                    1 -> R.drawable.img_bg_ghost_1
                                    2 -> R.drawable.img_bg_ghost_2
                                    3 -> R.drawable.img_bg_ghost_3
                                    4 -> R.drawable.img_bg_ghost_4
                                    5 -> R.drawable.img_bg_ghost_5
                                    6 -> R.drawable.img_bg_ghost_6
                                    7 -> R.drawable.img_bg_ghost_7
                                    8 -> R.drawable.img_bg_ghost_8
                                    9 -> R.drawable.img_bg_ghost_9
                                    10 -> R.drawable.img_bg_ghost_10
                                    11 -> R.drawable.img_bg_ghost_11
                                    12 -> R.drawable.img_bg_ghost_12
                                    13 -> R.drawable.img_bg_ghost_13
                                    14 -> R.drawable.img_bg_ghost_14
                                    15 -> R.drawable.img_bg_ghost_15
                                    16 -> R.drawable.img_bg_ghost_16
                                    17 -> R.drawable.img_bg_ghost_17
                                    18 -> R.drawable.img_bg_ghost_18
                                    19 -> R.drawable.img_bg_ghost_19
                                    20 -> R.drawable.img_bg_ghost_20
                                    else -> R.drawable.img_bg_ghost_1
        }

        binding.root.setBackgroundResource(bgResId)

        // The flag is true for ids 11 and up, the same split used for the send area below, where
        // only ids under 11 get the blurred background.
        this.adapter = ChatAdapter(ChatAdHelper(this), ghostId >= 11)
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = adapter
        adapter.updateMessages(pendingMessages)

        // The ViewModel outlives activity recreation, so this status check stops a second
        // LoadChatHistory from starting while one is still loading. The value is non-null because
        // the ViewModel's init sets it.
        if (viewModel.chatModelData.value!!.status != LoadState.Loading) {
            viewModel.chatModelData.value!!.status = LoadState.Loading
            viewModel.viewModelScope.launch {
                LoadChatHistory(viewModel, ghostId).run()
            }
        }

        val prefs = getSharedPreferences(packageName, MODE_MULTI_PROCESS)

        // The switch state is kept in this preferences file under "putSoundChatGhost" and defaults
        // to on.
        binding.swSound.isChecked = prefs.getBoolean("putSoundChatGhost", true)

        // Each stream gets its own ChatReplyHandler, told apart by the index 0, 1 or 2. Observing
        // with this activity ties the handlers to its lifecycle.
        viewModel.chatModelData.observe(this, FunctionObserver(ChatReplyHandler(this, 0)))
        viewModel.messagesData.observe(this, FunctionObserver(ChatReplyHandler(this, 1)))
        viewModel.historyData.observe(this, FunctionObserver(ChatReplyHandler(this, 2)))

        // Added before fetchHistory, so the prompt is the first entry of the list the ViewModel
        // receives.
        chatHistory.add(GhostRepository2.getPrompt(ghostId))

        if (!historyLoaded) {
            Log.d("TAG1323131312313123123213","listener: "+ GhostRepository2.getPrompt(ghostId).content)
            viewModel.fetchHistory(chatHistory)
        }
        // The empty listener makes the frame clickable, so taps on it are consumed rather than
        // reaching the views beneath it. onStop hides the frame.
        binding.viewFrame.setOnClickListener { }

        binding.btnBack.setOnClickListener(ChatClickListener(this, 0))

        binding.swSound.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean("putSoundChatGhost", isChecked).apply()
        }

        // Send is enabled at full opacity only while the text is non-empty; for example, clearing
        // the field sets alpha to 0.5 and disables the button.
        binding.edtMessage.addTextChangedListener {
           val isNotEmpty = it.isNullOrEmpty().not()
            val alpha = if (isNotEmpty) 1f else 0.5f
            binding.btnSend.apply {
                this.alpha = alpha
               isEnabled = isNotEmpty
            }
        }

        binding.btnRemoveLimits.setOnClickListener(ChatClickListener(this, 1))

        binding.btnSend.setOnClickListener(ChatClickListener(this, 2))
        if (ghostId < 11) {
            binding.layoutSend.setBackgroundResource(R.drawable.bg_ask_chat_blur)
        }
        // Stores true under a per-ghost key; for example, ghost 3 writes "GHOST_3".
        BooleanPrefs.put(this, "GHOST_$ghostId", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The player is released here, whereas onPause only pauses it.
            mediaPlayer?.let {
                it.release()
                mediaPlayer = null
            }
            viewModel.chatModelData.removeObservers(this)
        } catch (ex: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
        // Dismissing the dialog and resetting shouldShowDialog lets the next onResume create a new
        // dialog, subject to its other checks.
        if (dialog?.dialog?.isShowing == true){
            shouldShowDialog = true
            dialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The remote config is refreshed on every resume that has network, before the dialog
        // check.
        if (AdPolicy.isNetworkAvailable(this)) {
            RemoteConfig.fetch(AdLoadResultHolder())
        }

        // The dialog needs network, a pending shouldShowDialog, no purchase, and
        // PurchaseDialog.showAds. The flag is cleared afterwards either way, so only the first
        // resume, or a resume after a pause that dismissed the dialog, can show it.
        if (AdPolicy.isNetworkAvailable(this) && shouldShowDialog
            && !GhostRepository2.isBought(this)
            && PurchaseDialog.showAds) {
            dialog = AdResultHolder.createPurchaseDialog(this, ChatAdHelper(this))
            dialog?.show(supportFragmentManager, "show")
        }
        // After a purchase the remove-limits row is hidden, and nothing here shows it again.
        if (GhostRepository2.isBought(this)){
            binding.linearLayoutRemoveLimit.visibility = View.GONE
        }
        shouldShowDialog = false
    }
    override fun onStart() {
        super.onStart()

        // The inverse of onResume's dialog condition: a banner is requested when no dialog would
        // be shown.
        if (!AdPolicy.isNetworkAvailable(this) || !shouldShowDialog
            || GhostRepository2.isBought(this)
            || !PurchaseDialog.showAds) {
            bannerRequested = true
        }
        // A bannerChat value of "2" gives a collapsible banner and "1" a standard one. Any other
        // value, a purchase, or no banner request hides both the banner container and its line.
        if (RemoteConfig.bannerChat == "2" && bannerRequested && !GhostRepository2.isBought(this)){
            AdManager.showCollapsibleBannerWithCallback(this,AdManager.nativePlacement,binding.flBanner,
                binding.line,AdResultHolder())
        }
        else if (RemoteConfig.bannerChat == "1"  && bannerRequested && !GhostRepository2.isBought(this)){
            AdManager.showBanner(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                binding.flBanner,
                binding.line,
            )
        } else {
            binding.flBanner.visibility = View.GONE
            binding.line.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        binding.viewFrame.visibility = View.GONE
    }

    companion object {
        const val UNSET_ID = 0
    }

    /**
     * Reapplied on every focus change with fewer flags than onCreate sets, leaving out
     * LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val uiOptions =
            (android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                    or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window?.decorView?.systemUiVisibility = uiOptions
    }
}
