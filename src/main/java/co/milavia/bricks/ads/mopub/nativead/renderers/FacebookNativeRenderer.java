/*
 * Renders Facebook Audience Network native ads wrapped in MoPub's FacebookStaticNativeAd.
 * Rendering is the base bind plus a social-context line taken from an ad extra. onPrepare sizes
 * the media view from the cover image, puts a fresh AdOptionsView in its container, keeps the
 * screen on for video ads, and registers the root, media, icon and clickable views with the ad.
 * onClear undoes that registration, clears keep-screen-on, and destroys the media view on a
 * background scheduler. The nested Builder passes the Facebook view ids to the ViewBinder as
 * extras and picks FacebookNewFeedNativeRenderer when vertical scroll is enabled.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.milavia.bricks.Assert;
import co.milavia.bricks.ads.mopub.nativead.holders.FacebookNativeHolder;
import co.milavia.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder;
import co.milavia.bricks.extras.utils.DisplayUtils;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.rx.threads.AdsSchedulers;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.FacebookStaticNativeAd;
import com.mopub.nativeads.ViewBinder;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

class FacebookNativeRenderer extends BaseNativeRenderer<FacebookStaticNativeAd, FacebookNativeHolder> {

    /**
     * This message is passed to Assert.fail when destroying the media view throws.
     */
    private static final String FACEBOOK_VIEW_DESTROY_ASSERT = "Error during destroying facebook native view in gallery";

    public FacebookNativeRenderer(@NonNull ViewBinder viewBinder) {
        super(viewBinder);
    }

    /**
     * Only a String value is written. Null or any other type leaves the view's current text
     * unchanged, and the view itself must not be null.
     */
    private void bindAdSocialText(@NonNull TextView view, @Nullable Object socialText) {
        if (socialText instanceof String) {
            view.setText((String) socialText);
        }
    }

    /**
     * destroy runs on the AdsSchedulers io scheduler and completion is observed on the main
     * thread. onErrorComplete reports any error through Assert.fail and then returns true, so the
     * chain completes instead of raising the error. The subscription is not kept, so the call is
     * fire-and-forget.
     */
    protected void deleteMediaView(FacebookNativeHolder viewHolder) {
        Completable
                .fromRunnable(() -> viewHolder.getMediaView().destroy())
                .subscribeOn(AdsSchedulers.INSTANCE.getIo())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete((e) -> {
                    Assert.fail(FACEBOOK_VIEW_DESTROY_ASSERT, e);
                    return true;
                })
                .subscribe();
    }

    /**
     * For any ad that is not a FacebookStaticNativeAd, this reports through Assert.fail and
     * returns null, which onPrepare and onClear check for.
     */
    @Nullable
    protected NativeAd getFacebookNativeAd(BaseNativeAd baseNativeAd) {
        if (baseNativeAd instanceof FacebookStaticNativeAd) {
            return ((FacebookStaticNativeAd) baseNativeAd).getNativeAd();
        }

        Assert.fail("FacebookRenderer have to work with FacebookStaticNativeAd only");
        return null;
    }

    protected MediaView getMediaView(FacebookNativeHolder viewHolder) {
        return viewHolder.getMediaView();
    }

    /**
     * A null ad counts as not a video, so callers can pass the result of getFacebookNativeAd
     * directly.
     */
    protected boolean isVideoAd(NativeAd nativeAd) {
        return nativeAd != null && nativeAd.getAdCreativeType() == NativeAd.AdCreativeType.VIDEO;
    }

    /**
     * The steps are unregister, then release keep-screen-on for video, then destroy the media
     * view. The media view is destroyed even when no Facebook ad was found.
     */
    @Override
    protected void onClear(@NonNull View view, @NonNull BaseNativeAd baseNativeAd) {
        final NativeAd nativeAd = getFacebookNativeAd(baseNativeAd);

        if (nativeAd != null) {
            nativeAd.unregisterView();
        }

        if (isVideoAd(nativeAd)) {
            view.setKeepScreenOn(false);
        }

        deleteMediaView(getViewHolder(view));
    }

    /**
     * For an ad that is not a Facebook ad, nothing is prepared and no views are registered.
     */
    @Override
    protected void onPrepare(@NonNull View view, @NonNull BaseNativeAd baseNativeAd) {
        NativeAd nativeAd = getFacebookNativeAd(baseNativeAd);
        if (nativeAd == null) {
            return;
        }

        if (isVideoAd(nativeAd)) {
            view.setKeepScreenOn(true);
        }

        final ArrayList<View> clickableViews = new ArrayList<>();
        final FacebookNativeHolder viewHolder = getViewHolder(view);

        clickableViews.add(viewHolder.getTitleView());
        clickableViews.add(viewHolder.getTextView());
        clickableViews.add(viewHolder.getAdIconView());
        clickableViews.add(viewHolder.getCallToActionView());
        clickableViews.add(viewHolder.getAdSocialTextView());

        MediaView mediaView = getMediaView(viewHolder);

        NativeAdBase.Image coverImage = nativeAd.getAdCoverImage();
        // The media view is resized only when the ad provides a cover image. Otherwise its layout
        // height is left as it is.
        if (coverImage != null) {
            updateMediaViewSize(viewHolder, coverImage, mediaView);
        }

        clickableViews.add(mediaView);

        ViewGroup adOptionsView = viewHolder.getAdOptionsView();
        // The container is emptied first, so preparing a recycled view again does not stack
        // AdOptionsViews.
        adOptionsView.removeAllViews();

        // The NativeAdLayout is looked up in the ad view's tree and passed to AdOptionsView
        // together with the ad.
        NativeAdLayout nativeAdLayout = ViewUtils.findViewWithClass(NativeAdLayout.class, view);
        AdOptionsView adOptions = new AdOptionsView(adOptionsView.getContext(), nativeAd, nativeAdLayout);

        adOptions.setSingleIcon(true);

        adOptionsView.addView(adOptions);

        // This registration pairs with unregisterView in onClear. Only the views in clickableViews
        // react to clicks.
        nativeAd.registerViewForInteraction(
                view,
                mediaView,
                viewHolder.getAdIconView(),
                clickableViews
        );
    }

    /**
     * This is narrower than the base check and skips its null precondition. Only
     * FacebookStaticNativeAd instances are accepted.
     */
    @Override
    public boolean supports(@NonNull BaseNativeAd nativeAd) {
        return nativeAd instanceof FacebookStaticNativeAd;
    }

    /**
     * The media view must sit in a ConstraintLayout, since its params are cast to that type. Only
     * landscape images change the height, to screen width times height over width. For example, a
     * 1200x628 cover on a 1080-pixel-wide screen gives an aspect ratio of 1.91 and a height of
     * 1080*628/1200 = 565 after integer division. Square and portrait images keep their layout
     * height.
     */
    protected void updateMediaViewSize(FacebookNativeHolder holder, NativeAdBase.Image coverImage, MediaView mediaView) {
        final ConstraintLayout.LayoutParams adImageLp =
                (ConstraintLayout.LayoutParams) mediaView.getLayoutParams();

        int imageHeight = coverImage.getHeight();
        int imageWidth = coverImage.getWidth();
        mediaView.setLayoutParams(adImageLp);

        float aspectRation = (float) imageWidth / (float) imageHeight;
        if (aspectRation > 1.0f) {
            adImageLp.height = DisplayUtils.getScreenSize(mediaView.getContext()).x * imageHeight / imageWidth;
        }
    }

    @Override
    protected void bind(@NonNull FacebookNativeHolder holder, @NonNull FacebookStaticNativeAd facebookStaticNativeAd) {
        super.bind(holder, facebookStaticNativeAd);

        // The social context comes from the ad's extras under the "socialContextForAd" key. It is
        // not a typed field.
        final Object socialText = facebookStaticNativeAd.getExtra("socialContextForAd");
        bindAdSocialText(holder.getAdSocialTextView(), socialText);
    }

    @Override
    protected FacebookNativeHolder createViewHolder(@NonNull View view, @NonNull ViewBinder viewBinder) {
        return FacebookNativeHolder.fromViewBinder(view, viewBinder);
    }

    /**
     * Any id that is never set stays 0 and is still added to the binder as an extra.
     */
    public static class Builder extends NativeRendererBuilder {

        @IdRes
        private int mMediaViewId;
        @IdRes
        private int mAdOptionsViewId;
        @IdRes
        private int mAdIconViewId;
        @IdRes
        private int mMediaViewContainerId;
        @IdRes
        private int mAdSocialId;

        /**
         * When this is true, build returns FacebookNewFeedNativeRenderer instead of the plain
         * renderer.
         */
        private boolean mIsVerticalScrollEnabled = false;

        public Builder(NativeRendererBuilder.BuilderBasis basis) {
            super(basis);
        }

        @Override
        protected ViewBinder.Builder prepareBinder() {
            return super.prepareBinder()
                    .addExtra("EXTRA_MEDIA_VIEW", mMediaViewId)
                    .addExtra("EXTRA_AD_OPTIONS_VIEW", mAdOptionsViewId)
                    .addExtra("EXTRA_AD_ICON_VIEW", mAdIconViewId)
                    .addExtra("EXTRA_MEDIA_VIEW_CONTAINER", mMediaViewContainerId)
                    .addExtra("EXTRA_SOCIAL_VIEW", mAdSocialId);
        }

        public void setAdIconViewId(@IdRes int adIconViewId) {
            mAdIconViewId = adIconViewId;
        }

        public void setAdOptionsViewId(@IdRes int adOptionsViewId) {
            mAdOptionsViewId = adOptionsViewId;
        }

        public void setAdSocialId(@IdRes int adSocialId) {
            mAdSocialId = adSocialId;
        }

        public void setIsVerticalScrollEnabled(boolean isVerticalScrollEnabled) {
            mIsVerticalScrollEnabled = isVerticalScrollEnabled;
        }

        public void setMediaViewContainerId(int mediaViewContainerId) {
            mMediaViewContainerId = mediaViewContainerId;
        }

        public void setMediaViewId(@IdRes int mediaViewId) {
            mMediaViewId = mediaViewId;
        }

        @Override
        public FacebookNativeRenderer build() {
            ViewBinder.Builder builder = prepareBinder();

            if (mIsVerticalScrollEnabled) {
                return new FacebookNewFeedNativeRenderer(builder.build());
            } else {
                return new FacebookNativeRenderer(builder.build());
            }
        }
    }
}
