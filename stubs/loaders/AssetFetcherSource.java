// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.k_2;

public interface AssetFetcherSource {
    k_2 buildFetcher(AssetManager assetManager, String path);
}
