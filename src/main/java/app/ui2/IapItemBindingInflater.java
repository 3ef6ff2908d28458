package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.databinding.ItemViewpagerIapBinding;

import va.i_2;

public final class IapItemBindingInflater extends gf.h_2 implements ff.b_2 {
    public static final IapItemBindingInflater INFLATOR = new IapItemBindingInflater(1, ItemViewpagerIapBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/draveren/radar/camera/prank/databinding/ItemViewpagerIapBinding;", 0);

    public IapItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // ff.b_2
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        i_2.h(layoutInflater, "p0");
        View viewInflate = layoutInflater.inflate(R.layout.item_viewpager_iap, null, false);
        int missingId = R.id.image;
        ImageView imageView = (ImageView) b0.m_2.Y(R.id.image, viewInflate);
        if (imageView != null) {
            missingId = R.id.text;
            TextView textView = (TextView) b0.m_2.Y(R.id.text, viewInflate);
            if (textView != null) {
                return new ItemViewpagerIapBinding((RelativeLayout) viewInflate, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
