/*
 * Handles the chat screen's three click actions, chosen by the action code fixed at construction.
 * Code 0 handles leaving the chat: buyers leave at once, and for everyone else
 * RemoteConfig.interChatBack decides between finishing directly, always showing an interstitial,
 * or showing one on a counter cycle, with ChatExitAdClosedListener continuing after the ad. Code 1
 * builds and shows a dialog whose two buttons go to RewardAdClickListener. Any other code sends
 * the typed message after checking network, a pending reply and the free-message quota, then hands
 * it to the view model to save and answer. awaitingReply is set here and cleared by TypewriterJob
 * when the reply finishes animating.
 */
package app.galveto

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.draveren.radar.camera.prank.R
import com.draveren.radar.camera.prank.data.chatgpt.model.MessagesAPI
import com.draveren.radar.camera.prank.model.GalveToModel
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity
import app.ads.AdConfig
import app.ads.AdManager as NetworkUtil
import adview.AdListenerAdapter
import adview.AdManager
import app.ui2.BillingManager
import config.RemoteConfig
import app.ghost.util.GhostRepository2
import app.inject.NoInternetDialog
import helper.ActivityHelper

class ChatClickListener(private val activity: ChatGhostActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Buyers finish at once, with no ad shown and no counter touched.
                if (GhostRepository2.isBought(activity)) {
                    activity.finish()
                } else {
                    // Reset on every non-buyer back press, so only the interChatBack == "0" branch
                    // below can turn it back on.
                    BillingManager.flag = false
                    if (RemoteConfig.interChatBack == "0") {
                        // retryCount grows by one on each press here, so flag is true only on the
                        // 1st and 3rd such press. For example, counts 1 and 3 give true, while 2,
                        // 4, 5 and later give false.
                        BillingManager.retryCount += 1
                        BillingManager.flag =
                            BillingManager.retryCount == 1 || BillingManager.retryCount == 3
                        activity.finish()

                    } else {
                        // "1" shows the secondary interstitial on every press, with listener mode
                        // 0 instead of the mode 1 used by the counted path.
                        if (RemoteConfig.interChatBack == "1") {
                            AdManager.showInterstitial(
                                activity, AdManager.interHolderSecondary, ChatExitAdClosedListener(
                                    activity,
                                    0
                                ), activity.getBinding().viewFrame
                            )
                        } else {
                            // Any other value shows the interstitial once every `frequency` back presses; 0 disables it
                            val frequency = if (RemoteConfig.interChatBack != "") RemoteConfig.interChatBack.toInt() else 0
                            val interHolder = AdManager.interHolderSecondary
                            val listener = ChatExitAdClosedListener(
                                activity,
                                1
                            )
                            val viewFrame = activity.getBinding().viewFrame
                            // frequency of 0 skips the ad and runs the closed-ad path at once.
                            if (frequency == 0) {
                                listener.onAdClosed()
                            } else {
                                val count = AdManager.interstitialCounter
                                // interstitialCounter starts the cycle at 1, so with frequency = 3 the ad is
                                // shown on the 3rd, 6th and 9th press; the counter advances on both
                                // branches.
                                if (count % frequency == 0) {
                                    AdManager.interstitialCounter = count + 1
                                    // viewFrame is made visible before the ad is requested. On the
                                    // path that shows no ad it is still made visible.
                                    AdManager.makeVisible(viewFrame)
                                    if (!NetworkUtil.isNetworkAvailable(activity) && GhostRepository2.isBought(activity)) {
                                        listener.onAdClosed()
                                    } else {
                                        // The shared adShowing flag is raised before showing, so
                                        // other code can tell an interstitial is up.
                                        AdConfig.getInstance().adShowing = true
                                        NetworkUtil.showInterstitialAd(activity, interHolder, AdListenerAdapter(listener, 2))
                                    }
                                } else {
                                    AdManager.interstitialCounter = count + 1
                                    listener.onAdClosed()
                                }
                            }
                        }
                    }
                }

            }
            1 -> {
                val dialog = Dialog(activity)
                // Inflated with no parent. Layout params come from the Dialog once setContentView
                // runs.
                val dialogView: View = activity.layoutInflater.inflate(R.layout.dialog_resume_spirit, null, false)
                val btnGetPro: RelativeLayout =
                    dialogView.findViewById<RelativeLayout>(R.id.btnGetPro) ?: throw missingView(dialogView, R.id.btnGetPro)
                // The results of this lookup and the next few are discarded. They only make a
                // layout missing one of these IDs fail here with the resource name, through
                // missingView.
                dialogView.findViewById<LottieAnimationView>(R.id.btn_not_bought)
                    ?: throw missingView(dialogView, R.id.btn_not_bought)
                val btnWatchAds: RelativeLayout =
                    dialogView.findViewById<RelativeLayout>(R.id.btnWatchAds) ?: throw missingView(dialogView, R.id.btnWatchAds)
                dialogView.findViewById<LinearLayout>(R.id.ln_start) ?: throw missingView(dialogView, R.id.ln_start)
                dialogView.findViewById<TextView>(R.id.tv_title) ?: throw missingView(dialogView, R.id.tv_title)
                dialogView.findViewById<TextView>(R.id.txt_lb) ?: throw missingView(dialogView, R.id.txt_lb)
                val txtNumber: TextView =
                    dialogView.findViewById<TextView>(R.id.txt_number) ?: throw missingView(dialogView, R.id.txt_number)

                // The layout's root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                dialog.setContentView(dialogView as ConstraintLayout)
                // window is non-null for a Dialog built from an Activity context, which the !!
                // relies on.
                dialog.window!!.attributes.gravity = Gravity.CENTER
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // With no free messages configured, the watch-ads option is hidden and only the
                // pro button stays.
                if (RemoteConfig.freeMessages == "0") {
                    btnWatchAds.visibility = View.GONE
                }
                // Shows the raw config string, so "5" displays as 5 with no formatting.
                txtNumber.text = RemoteConfig.freeMessages
                // Both buttons share one listener class. Mode 0 is the ad button and mode 1 the
                // pro button, and each gets the dialog so it can dismiss it.
                btnWatchAds.setOnClickListener(
                    RewardAdClickListener(
                        dialog, activity,
                        0
                    )
                )
                btnGetPro.setOnClickListener(
                    RewardAdClickListener(
                        dialog, activity,
                        1
                    )
                )
                dialog.show()

                // Hides the status and navigation bars on the dialog's own window so it stays
                // full-screen like the activity.
                dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE).or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                    .or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                    .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                // Makes the dialog window focusable so it can take touch and key input.
                dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
            else -> {
                // Network is checked before anything else, so offline taps never touch the quota
                // or the input.
                if (NetworkUtil.isNetworkAvailable(activity).not()) {
                    NoInternetDialog(false, activity).show()
                } else if (activity.awaitingReply) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.ghost_answering_question),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val userInput: String =
                        activity.getBinding().edtMessage.text.trim()
                            .toString()
                    // Input that is empty after trimming, like "   ", goes to the toast at the end
                    // and changes nothing.
                    if (userInput.length > 0) {
                        if (GhostRepository2.isBought(activity).not()) {

                            val forFree: Int =
                                RemoteConfig.freeMessages.toInt()

                            // The quota compares the stored count before this send. With
                            // freeMessages "3", counts 0, 1 and 2 pass and become 1, 2 and 3, so
                            // the fourth attempt sees 3 >= 3 and is blocked.
                            if (ActivityHelper.getMessageCount(activity) >= forFree) {
                                AdManager.makeVisible(activity.getBinding().linearLayoutRemoveLimit)
                                // Blocked attempts still raise the stored count, so it keeps
                                // climbing past the limit.
                                ActivityHelper.setMessageCount(
                                    1 + ActivityHelper.getMessageCount(
                                        activity
                                    ),
                                    activity
                                )

                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.please_unlock), Toast.LENGTH_SHORT
                                ).show()
                                // Returns without sending. The text stays in the input field.
                                return
                            } else {
                                activity.getBinding().linearLayoutRemoveLimit.visibility = View.GONE
                                ActivityHelper.setMessageCount(
                                    1 + ActivityHelper.getMessageCount(
                                        activity
                                    ),
                                    activity
                                )
                            }
                        }

                        // Until history has loaded, a tap only requests the history and leaves the
                        // typed text in place. A later tap sends it.
                        if (activity.historyLoaded) {
                            val message = GalveToModel(
                                System.currentTimeMillis(),
                                activity.ghostId,
                                "",
                                userInput,
                                false
                            )
                            // The message is added to the list and shown before any network call,
                            // so the user sees it at once.
                            activity.adapter.messages.add(message)
                            activity.adapter.notifyItemInserted(activity.adapter.messages.size - 1)
                            activity.getBinding().rvChat.smoothScrollToPosition(
                                activity.adapter.messages.size - 1
                            )
                            // The typing indicator shows and nested scrolling stays off while the
                            // reply animates. TypewriterJob turns scrolling back on.
                            AdManager.makeVisible(activity.getBinding().rlTyping)
                            activity.getBinding().rvChat.setNestedScrollingEnabled(false)

                            activity.getBinding().edtMessage.setText("")

                            val chatMessage =
                                MessagesAPI(
                                    "user",
                                    userInput
                                )
                            activity.awaitingReply = true

                            // The user message is appended to chatHistory before fetchReplies, so
                            // the request carries it as its latest entry.
                            activity.chatHistory.add(chatMessage)

                            activity.viewModel.saveGalveTo(message)
                            activity.viewModel.fetchReplies(activity.chatHistory)

                        } else {
                            activity.viewModel.fetchHistory(activity.chatHistory)
                        }


                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.toast_messenger_exist), Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

            }
        }
    }

}

/**
 * Builds the exception for a view missing from the dialog layout, naming it by resource name.
 * getResourceName itself throws Resources.NotFoundException if the ID is unknown to the resources.
 */
private fun missingView(root: View, id: Int): NullPointerException {
    val resourceName = root.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: ".plus(resourceName))
}
