/*
 * Contract for add-ons that resolve extra views from a layout using ViewBinder IDs.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.nativeads.ViewBinder;

public interface ViewHolderPlugin {
    void fillFromBinder (@NonNull View mainView, @NonNull ViewBinder viewBinder);
}
