/*
 * Subscription paywall screen: shows a slider of pages with a dot indicator, loads subscription
 * prices from Google Play Billing, and launches the purchase flow. setupViews builds the pager,
 * connects the BillingClient and wires each button to an IapClickListener with its own code; once
 * setup finishes, product details are queried with a CallbackHub. This activity is the client's
 * PurchasesUpdatedListener, so purchase results return to onPurchasesUpdated, which acknowledges
 * and records them and leaves the screen. screenType, taken from the launching intent, decides
 * where both a purchase and the back button lead.
 */
package com.draveren.radar.camera.prank.iap

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.ads.AdManager
import base.BaseComponentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.draveren.radar.camera.prank.R
import com.draveren.radar.camera.prank.uitls.CustomViewPager
import com.draveren.radar.camera.prank.view.activity.CameraActivity
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import databinding.IapBinding
import app.camera.CallbackHub
import app.ui2.IapClickListener
import paywall.SliderAdapter
import app.ui2.BillingManager
import app.ghost.util.GhostRepository2

class IapActivity : BaseComponentActivity<IapBinding>(), PurchasesUpdatedListener {

    companion object {
        /**
         * Index of the subscription offer used when launching a purchase: the first offer of the
         * chosen product.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflates the layout with no parent and walks the required children in a fixed order,
     * returning the binding only when every lookup succeeds. Example: with btn_week absent, id is
     * left at R.id.btn_week, the nesting falls through, and the exception carries that resource
     * name.
     */
    override fun createViewBinding(): IapBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_iap, null, false)
        // Each required view must be present; the last id tried names the missing one.
        var id = R.id.bottom
        // bottom, imageView2 and sub_term are only checked for presence; no reference to them goes
        // into the IapBinding.
        if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
            id = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById<ImageView>(view, id)
            if (btnClose != null) {
                id = R.id.btn_month
                val btnMonth = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (btnMonth != null) {
                    id = R.id.btn_start_trial_now
                    val btnStartTrialNow = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (btnStartTrialNow != null) {
                        id = R.id.btn_week
                        val btnWeek = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (btnWeek != null) {
                            id = R.id.dots_indicator
                            val dotsIndicator = ViewBindings.findChildViewById<DotsIndicator>(view, id)
                            if (dotsIndicator != null) {
                                id = R.id.imageView2
                                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                    // The root is cast only after imageView2 is found; a root that
                                    // is not a ConstraintLayout throws ClassCastException instead
                                    // of the missing-view error.
                                    val rootLayout = view as ConstraintLayout
                                    id = R.id.sub_term
                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                        id = R.id.tvPolicy
                                        val tvPolicy = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvPolicy != null) {
                                            id = R.id.tvPriceWeek
                                            val tvPriceWeek = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvPriceWeek != null) {
                                                id = R.id.tv_restore
                                                val tvRestore = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (tvRestore != null) {
                                                    id = R.id.tvTermOfUse
                                                    val tvTermOfUse = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (tvTermOfUse != null) {
                                                        id = R.id.txt_content
                                                        val txtContent = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (txtContent != null) {
                                                            id = R.id.txtPriceMonth
                                                            val txtPriceMonth =
                                                                ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (txtPriceMonth != null) {
                                                                id = R.id.txt_price_trial
                                                                val txtPriceTrial =
                                                                    ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (txtPriceTrial != null) {
                                                                    id = R.id.vpSlider
                                                                    val vpSlider =
                                                                        ViewBindings.findChildViewById<CustomViewPager>(view, id)
                                                                    if (vpSlider != null) {
                                                                        return IapBinding(
                                                                            rootLayout, btnClose, btnMonth,
                                                                            btnStartTrialNow, btnWeek, dotsIndicator,
                                                                            tvPolicy, tvPriceWeek, tvRestore,
                                                                            tvTermOfUse, txtContent, txtPriceMonth,
                                                                            txtPriceTrial, vpSlider
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Posted with a 3000 ms delay in onResume and removed in onPause and onDestroy.
     */
    private var slideRunnable: Runnable? = null

    private lateinit var adapter: SliderAdapter
    /**
     * Created on first use, in setupViews. This activity is the listener, so every purchase result
     * from this client comes to onPurchasesUpdated. enablePendingPurchases lets the client report
     * purchases still awaiting payment, which onPurchasesUpdated leaves unacknowledged.
     */
    private val billingManager by lazy {
        BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }
    /**
     * Products the purchase flow indexes by the selected index; launchBillingFlow2 refuses to run
     * while it is empty. Exposed as a public JVM field, readable and writable from other classes.
     */
    @JvmField val productDetailsList = mutableListOf<ProductDetails>()
    /**
     * Makes the purchase toast show at most once per activity instance, even when several purchase
     * updates arrive.
     */
    private var showPurchaseToast = true
    /**
     * Where the user goes after a purchase or a back press: 1 to the ghost collection, 2 to the
     * camera; any other value just closes this screen.
     */
    @JvmField var screenType: Int = 1

    override fun onSetupFinished() {}

    override fun setupViews() {
        // A missing "screenCollection" extra gives 1, the collection route.
        screenType = intent.getIntExtra("screenCollection", 1)
        adapter = SliderAdapter(supportFragmentManager)
        binding.vpSlider.adapter = adapter

        binding.vpSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        binding.dotsIndicator.setViewPager(binding.vpSlider)

        slideRunnable = Runnable {
        }


        // The product query runs from onBillingSetupFinished, whatever the result code; its answer
        // goes to a CallbackHub built with this activity.
        billingManager.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                billingManager.queryProductDetailsAsync(BillingManager.productDetailsParams(), CallbackHub(this@IapActivity, 24))
            }

            override fun onBillingServiceDisconnected() {
            }
        })

        binding.btnStartTrialNow.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.shake_to_x
            )
        )

        // Each clickable view gets its own IapClickListener code, from 0 for the week button to 6
        // for restore; the listener decides what each code does.
        binding.btnMonth.setOnClickListener(IapClickListener(this, 2))
        binding.btnClose.setOnClickListener(IapClickListener(this, 1))
        binding.btnWeek.setOnClickListener(IapClickListener(this, 0))
        binding.btnStartTrialNow.setOnClickListener(IapClickListener(this, 3))
        binding.tvRestore.setOnClickListener(IapClickListener(this, 6))
        binding.tvPolicy.setOnClickListener(IapClickListener(this, 4))
        binding.tvTermOfUse.setOnClickListener(IapClickListener(this, 5))



    }

    /**
     * Fills three fixed slots: product 0 goes to the trial label, 1 to the month label and 2 to
     * the week label. Each label shows the formatted price of the first pricing phase of the
     * product's first offer, or "Error" when any link in that chain is null. Example: a list of
     * two products sets trial and month and leaves the week label unchanged. A null or empty list
     * writes "Error" to all three labels. The parameter shadows the field of the same name, which
     * is not changed here.
     */
    fun showProductDetails(productDetailsList: List<ProductDetails>?) {
        if (productDetailsList.isNullOrEmpty()) {
            binding.txtPriceMonth.text = "Error"
            binding.tvPriceWeek.text = "Error"
            binding.txtPriceTrial.text = "Error"
        } else {
            // The updates are wrapped in runOnUiThread, so this branch can be called from a
            // billing callback thread.
            runOnUiThread {
                productDetailsList.getOrNull(1)?.let { product1 ->
                    binding.txtPriceMonth.text =
                        product1.subscriptionOfferDetails?.firstOrNull()
                            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                            ?: "Error"
                }

                productDetailsList.getOrNull(2)?.let { product2 ->
                    binding.tvPriceWeek.text =
                        product2.subscriptionOfferDetails?.firstOrNull()
                            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                            ?: "Error"
                }

                productDetailsList.getOrNull(0)?.let { product0 ->
                    binding.txtPriceTrial.text =
                        product0.subscriptionOfferDetails?.firstOrNull()
                            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                            ?: "Error"
                }
            }
        }
    }


    /**
     * Starts the purchase for productDetailsList[selectedIndex] using its offer at DEFAULT_INDEX.
     * An empty list shows an "Error" toast and returns. An out-of-range index, or any failure
     * while building the params, throws inside the try, and the catch shows the same toast. The
     * flow's outcome arrives later in onPurchasesUpdated, not here.
     */
    fun launchBillingFlow2(selectedIndex: Int) {
        try {
            if (productDetailsList.isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    "Error",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // Null when the product has no subscription offers; productDetailsParams below is then
            // null as well.
            val offerToken =
                productDetailsList[selectedIndex]
                    .subscriptionOfferDetails
                    ?.get(DEFAULT_INDEX)
                    ?.offerToken

            val productDetailsParams =
                offerToken?.let { token ->
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsList[selectedIndex])
                        .setOfferToken(token)
                        .build()
                }

            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()

            billingManager.launchBillingFlow(this, flowParams)

        } catch (e: Exception) {
            Toast.makeText(
                applicationContext,
                "Error",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Acts only on updates that are OK, non-null and contain at least one PURCHASED purchase.
     * Cancellations, errors and updates holding only pending purchases fall through and leave the
     * screen open.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null &&
            purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        ) {
            if (showPurchaseToast) {
                showPurchaseToast = false
                Toast.makeText(
                    applicationContext,
                    getString(R.string.you_have_purchased),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Acknowledges every purchase that is neither pending nor already acknowledged, since
            // Play refunds purchases left unacknowledged for three days; the acknowledge callback
            // ignores its result.
            purchases.forEach { purchase ->
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING &&
                    purchase.isAcknowledged.not()
                ) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    billingManager.acknowledgePurchase(acknowledgePurchaseParams) {
                    }
                }

            }

            // Records the purchase in BillingManager and GhostRepository2 before the screen
            // closes.
            BillingManager.restored = true
            GhostRepository2.setBought(this, true)

            AdManager.setPremium(this, false)
            finish()
            // screenType picks the next screen. 1 opens the ghost collection. 2 starts the camera
            // with NEW_TASK and CLEAR_TASK, so it becomes the only activity in a fresh task. Any
            // other value just closes this screen.
            when (screenType) {
                1 -> {
                    startActivity(Intent(this, GhostCollectionActivity::class.java))
                    finish()
                }

                2 -> {
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                else -> {
                    finish()
                }
            }

        }
    }

    /**
     * Back follows the same routes as a purchase, except that the camera opens without clearing
     * the task; only values other than 1 and 2 get the default back behaviour.
     */
    override fun onBackPressed() {
        when (screenType) {
            1 -> {
                startActivity(Intent(this, GhostCollectionActivity::class.java))
                finish()
            }

            2 -> {
                startActivity(Intent(this, CameraActivity::class.java))
                finish()
            }
            else -> {
                super.onBackPressed()
            }
        }

    }

    /**
     * Cleanup is wrapped in try, so a failure is logged and never escapes onDestroy. The
     * connection is ended only when the client is ready; touching billingManager here creates the
     * client if setupViews never did.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            slideRunnable?.let {
                handler.removeCallbacks(it)
            }

            if (billingManager.isReady) {
                billingManager.endConnection()
            }

            slideRunnable = null

        } catch (e: Exception) {
            Log.e("IapActivity", "Error during onDestroy", e)
        }
    }

    /**
     * Clearing the field after removal means a later onResume has nothing to post.
     */
    override fun onPause() {
        super.onPause()
        slideRunnable?.let {
            handler.removeCallbacks(it)
        }
        slideRunnable = null
    }

    /**
     * Posts slideRunnable to run once after 3000 ms; nothing is posted if onPause has already
     * cleared it.
     */
    override fun onResume() {
        super.onResume()
        slideRunnable?.let {
            handler.postDelayed(it, 3000)
        }
    }

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread. Property
     * initializers run at construction, so it exists before any lifecycle method uses it, even
     * though it is declared last.
     */
    private val handler = Handler(Looper.getMainLooper())


}
