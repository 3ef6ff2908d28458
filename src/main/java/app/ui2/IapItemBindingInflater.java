/*
 * Function-reference object that inflates the item_viewpager_iap layout and wraps it in
 * ItemViewpagerIapBinding, exposed as a Function1 over LayoutInflater with INFLATOR as the shared
 * instance.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.databinding.ItemViewpagerIapBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IapItemBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final IapItemBindingInflater INFLATOR = new IapItemBindingInflater(1, ItemViewpagerIapBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/draveren/radar/camera/prank/databinding/ItemViewpagerIapBinding;", 0);

    public IapItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated detached (null root, attachToRoot false), so the caller decides where the row
        // view is attached.
        View viewInflate = layoutInflater.inflate(R.layout.item_viewpager_iap, null, false);
        // missingId is updated before each lookup, so the exception names the first child not
        // found: with the image present but no text view, the message cites R.id.text.
        int missingId = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image);
        if (imageView != null) {
            missingId = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text);
            if (textView != null) {
                // The cast assumes the layout root is a RelativeLayout.
                return new ItemViewpagerIapBinding((RelativeLayout) viewInflate, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
