/*
 * Adapts a Fyber banner, whose view is held weakly, to the status-provider interface. Most queries
 * go to a FyberBannerAd2 built in the constructor. The constructor chooses the placement extra key
 * from the SDK that delivered the ad and passes a set of reflection ids for locating Fyber
 * internals. setAd feeds a view to the FyberBannerAd2 parser. release detaches the container's
 * hierarchy listener, clears the weak reference, resets the parser and clears the ad info; pause
 * only releases the parser. Getters read adInfo or the parser, and the view itself comes from the
 * weak reference, so it can be null.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.lang.ref.WeakReference;

public class FyberBannerAdapter extends DefaultStatusProvider {

    public final AdData2 adInfo;
    /**
     * Weak, so the adapter does not keep the banner view alive. getAd and getAdContainer return
     * null once it is collected or cleared.
     */
    public final WeakReference<Object> viewRef;
    public final FyberBannerAd2 fyberBannerAd;

    /**
     * For example, an ad delivered through MAX looks up "placement_id", and any other SDK value
     * looks up "spotId".
     */
    public final String getPlacementKey(AdSdk sdk) {
        switch (sdk) {
            case MAX:
                return "placement_id";
            default:
                return "spotId";
        }
    }


    public FyberBannerAdapter(Object viewObj, AdData2 adInfo, AdNetworkConfig2 fyberContext){
        this.viewRef = new WeakReference<>(viewObj);
        this.adInfo = adInfo;

        // adInfo must be non-null here, since it is dereferenced for the SDK, the placement value
        // and the format setup.
        this.fyberBannerAd = new FyberBannerAd2(
                fyberContext,
                adInfo.getSdk(),
                AdFormat.BANNER,
                adInfo.getExtraValue(getPlacementKey(adInfo.getSdk())),
                new FyberReflectionIds(
                        AdObjectType.FYBER_BANNER_OBJECT_INNER_ACTIVE_AD_SPOT_MANAGER,
                        AdObjectType.FYBER_BANNER_CID,
                        AdObjectType.FYBER_BANNER_OBJECT_INNER_ACTIVE_FULL_SCREEN_UNIT_CONTROLLER,
                        AdObjectType.FYBER_BANNER_FULL_SCREEN_UNIT_CONTROLLER,
                        AdObjectType.FYBER_BANNER_INNER_ACTIVE_AD_SPOT,
                        AdObjectType.FYBER_BANNER_VAST_TAG,
                        AdObjectType.FYBER_BANNER_VAST_ESCAPED_TAG,
                        AdObjectType.FYBER_BANNER_HTML_VIEW_TAG
                        )
        );
    }



    @Override
    public void attachActivity(Activity activity) {
        // empty
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return fyberBannerAd;
    }

    @Override
    public void setAd(@Nullable Object view) {
        // The view is wrapped in a fresh weak reference for the parser. viewRef, set in the
        // constructor, is not changed.
        fyberBannerAd.parseResponse(new WeakReference<>(view));
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object ad) {
        // The argument is ignored, and the id always comes from the parser.
        return fyberBannerAd.getAdId();
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        // Returns null when the view has been collected, cleared by release, or is not a
        // ViewGroup.
        return viewRef.get() instanceof ViewGroup ? (ViewGroup) viewRef.get() : null;
    }

    @Override
    public void release() {
        // Clearing the hierarchy-change listener removes whatever listener the container had, not
        // only one set by this adapter.
        if (viewRef.get() != null && viewRef.get() instanceof ViewGroup) {
            ((ViewGroup) viewRef.get()).setOnHierarchyChangeListener(null);
        }
        viewRef.clear();
        fyberBannerAd.reset();
        adInfo.clear();
    }

    @Override
    public void pause() {
        // Unlike release, pause keeps the view reference and adInfo, so the getters that read them
        // still work afterwards.
        fyberBannerAd.release();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.FYBER;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return fyberBannerAd.getAdNetworkName();
    }


    @Nullable
    public InneractiveAdSpot getSpot() {
        return fyberBannerAd.getAdSpot();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return fyberBannerAd.getPlacementId();
    }

    @Nullable
    @Override
    public Object getAd() {
        return viewRef.get();
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }



    @Override
    public void destroy() {
        // empty
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        // Falls back to the default banner size when adInfo holds no size.
        return adInfo.getSizeOrDefault(AdFormat.BANNER);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        // This is the SDK recorded in adInfo, which can be a mediator such as MAX. getAdSdk always
        // reports FYBER.
        return adInfo.getSdk();
    }
}
