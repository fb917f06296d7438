/*
 * Builds a holder for a native ad layout. The base class fills the common views, then five extra
 * child views are found by ids stored in the builder's extras under the EXTRA_ keys. The private
 * constructor leaves fromViewBinder as the only way to create one, so every instance has been
 * filled.
 */
package co.milavia.bricks.ads.miteza.nativead.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.MediaView;

import ads.mediation.NativeResourcesModelBuilder;

/**
 * Holds the views of a Facebook native ad, including its extra components.
 */
public class FacebookNativeHolder extends BaseNativeViewHolder {

    /**
     * Keys into the builder's extras. Each must map to an integer view id, since a missing or
     * non-integer value makes the int cast fail at runtime.
     */
    public static final String EXTRA_MEDIA_VIEW = "EXTRA_MEDIA_VIEW";
    public static final String EXTRA_AD_OPTIONS_VIEW = "EXTRA_AD_OPTIONS_VIEW";
    public static final String EXTRA_AD_ICON_VIEW = "EXTRA_AD_ICON_VIEW";
    public static final String EXTRA_SOCIAL_VIEW = "EXTRA_SOCIAL_VIEW";
    public static final String EXTRA_MEDIA_VIEW_CONTAINER = "EXTRA_MEDIA_VIEW_CONTAINER";

    private ViewGroup mAdOptionsViewContainer;
    private MediaView mAdIconView;
    private TextView mAdSocialTextView;
    private MediaView mediaView;
    private ViewGroup mMediaViewContainer;

    private FacebookNativeHolder() {

    }

    @NonNull
    public static FacebookNativeHolder fromViewBinder(@NonNull View adView, @NonNull NativeResourcesModelBuilder builder) {
        FacebookNativeHolder viewHolder = new FacebookNativeHolder();
        viewHolder.fillFromResources(adView, builder);
        return viewHolder;
    }

    @Override
    protected void fillFromResources(@NonNull View adView, @NonNull NativeResourcesModelBuilder builder) {
        // Super runs first so the common views are set before the extras are looked up.
        super.fillFromResources(adView, builder);
        // findViewById returns null when the id is not in adView's hierarchy, so any of these
        // getters can return null.
        mediaView = adView.findViewById((int) builder.getExtras().get(EXTRA_MEDIA_VIEW));
        mAdOptionsViewContainer = adView.findViewById((int) builder.getExtras().get(EXTRA_AD_OPTIONS_VIEW));
        mAdIconView = adView.findViewById((int) builder.getExtras().get(EXTRA_AD_ICON_VIEW));
        mAdSocialTextView = adView.findViewById((int) builder.getExtras().get(EXTRA_SOCIAL_VIEW));
        mMediaViewContainer = adView.findViewById((int) builder.getExtras().get(EXTRA_MEDIA_VIEW_CONTAINER));
    }

    public MediaView getAdIconView() {
        return mAdIconView;
    }

    public ViewGroup getAdOptionsView() {
        return mAdOptionsViewContainer;
    }

    @Nullable
    public TextView getAdSocialTextView() {
        return mAdSocialTextView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public ViewGroup getMediaViewContainer() {
        return mMediaViewContainer;
    }

    /**
     * Replaces only the stored reference; the view hierarchy is left unchanged.
     */
    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }
}
