/*
 * Wraps an AdColony ad for the reporting layer, keeping the ad only through a weak reference. The
 * AdData2 wrapper answers the questions about network, size, type and ad unit. The
 * AdMetaDataExtractor reads metadata from each ad handed to setAd, and getAdId later returns the
 * creative id it found.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class AdColonyAd extends AdViewReference {

    public final AdData2 adWrapper;
    public final AdMetaDataExtractor eventHandler;


    public AdColonyAd(AdObjectType adObjectType, Object ad, AdData2 adWrapper, AdFormat format,
                      AdFormatConfig configProvider
    ) {
        // The ad is held weakly, so this holder does not keep it from being garbage collected.
        this.setAdViewRef(new WeakReference<Object>(ad));
        this.adWrapper = adWrapper;
        this.eventHandler = new AdMetaDataExtractor(format, configProvider, adObjectType);
    }

    @Override
    public void pause() {
        //do nothing
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.ADCOLONY;
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return adWrapper.getSdk();
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adWrapper.getSizeOrDefault(AdFormat.INTERSTITIAL);
    }

    @Override
    @Nullable
    public String getAdType() {
        return adWrapper.getHeight();
    }

    @Override
    @Nullable
    public String getPlacementId() {
        return null;
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        return null;
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adWrapper.getAdUnitId();
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // The argument, which may be null, is passed on weakly to the extractor rather than being
        // stored here. Its creative id is what getAdId reports afterwards.
        eventHandler.extractMetaData(new WeakReference<Object>(ad));
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return eventHandler;
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object ad) {
        String id = eventHandler.getCreativeId();
        // A missing creative id becomes "" to keep the @NonNull contract. The ad parameter is not
        // read.
        return id == null ? "" : id;
    }

    @Override
    public void release() {
        // Releases the superclass state first, then clears the wrapper's data.
        super.release();
        adWrapper.clear();
    }
}
