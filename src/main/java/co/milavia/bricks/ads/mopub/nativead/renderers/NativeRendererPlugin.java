/*
 * Contract for filling one group of holder views from a static native ad, after the base binding.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import androidx.annotation.NonNull;

import co.milavia.bricks.ads.mopub.nativead.holders.ViewHolderPlugin;

import com.mopub.nativeads.StaticNativeAd;

public interface NativeRendererPlugin<N extends StaticNativeAd, H extends ViewHolderPlugin> {

    void update(@NonNull H viewHolder, @NonNull N staticNativeAd);

}
