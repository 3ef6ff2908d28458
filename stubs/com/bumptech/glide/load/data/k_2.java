// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 {
    public k_2(AssetManager assetManager, String path, int kind) {
    }
}
