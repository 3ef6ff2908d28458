/*
 * A base dialog whose onCreateDialog always inflates the same bottom-sheet layout, binds it as VB
 * and styles the window as immersive full screen with a solid band near the bottom. Subclasses
 * supply setup(), which runs before the view exists, and may override onBindingReady(), which runs
 * once binding is set.
 */
package app.ui.sheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.draveren.radar.camera.prank.R
import dialog.GhostDialog

abstract class BaseBottomSheetDialog<VB : ViewDataBinding> : GhostDialog() {
    /**
     * Assigned only inside onCreateDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    abstract fun setup()
    open fun onBindingReady() {}



    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogNew=super.onCreateDialog(savedInstanceState)
        val activity=requireActivity()
        // Runs before inflation and binding, so setup must not read binding.
        setup()
        val view= View.inflate(activity, R.layout.bottomsheet_iap,null)

        // The window styling below goes to dialogNew, the dialog that is returned.
        val dialog = dialogNew
        dialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        dialog.window?.let {
            val displayMetrics = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val dim = GradientDrawable()
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setColor(Color.parseColor("#111927"))
            // A GradientDrawable with no size reports an intrinsicHeight of -1. On a 2000-pixel
            // display the inset is 2000 + 1 - 50 = 1951, so the colored layer fills the last 49
            // pixels.
            val samounts = displayMetrics.heightPixels-shape.intrinsicHeight-50
            val layers = arrayOf(dim, shape)
            val layerDrawable = LayerDrawable(layers)
           layerDrawable.setLayerInsetTop(1, samounts)
            it.setBackgroundDrawable(layerDrawable)
        }



        // The !! throws if bind returns null for the inflated view.
        binding = DataBindingUtil.bind(view)!!


        dialogNew.setContentView(view)
        // Called after the content view is set, so overrides can use binding and its views.
        onBindingReady()


        return dialogNew
    }


}
