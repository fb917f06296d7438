/*
 * Native ad holder for Facebook Audience Network layouts. Besides the base MoPub views, it
 * resolves a media view, an icon media view, an ad-options container, a social text view and a
 * media container. It reads their IDs from the ViewBinder extras under the EXTRA_* keys. Instances
 * come only from fromViewBinder, which fills the holder before returning it.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.MediaView;
import com.mopub.nativeads.ViewBinder;

public class FacebookNativeHolder extends BaseNativeViewHolder {
    /**
     * Keys into ViewBinder extras, and each one must map to an int view ID in the layout.
     */
    public static final String EXTRA_MEDIA_VIEW = "EXTRA_MEDIA_VIEW";
    public static final String EXTRA_MEDIA_VIEW_CONTAINER = "EXTRA_MEDIA_VIEW_CONTAINER";
    public static final String EXTRA_AD_OPTIONS_VIEW = "EXTRA_AD_OPTIONS_VIEW";
    public static final String EXTRA_AD_ICON_VIEW = "EXTRA_AD_ICON_VIEW";
    public static final String EXTRA_SOCIAL_VIEW = "EXTRA_SOCIAL_VIEW";


    private MediaView mAdIconView;
    private MediaView mediaView;
    private ViewGroup mAdOptionsViewContainer;
    private TextView mAdSocialTextView;
    private ViewGroup mMediaViewContainer;

    /**
     * Private, so the holder cannot exist without going through fillFromBinder.
     */
    private FacebookNativeHolder() {
    }

    @NonNull
    public static FacebookNativeHolder fromViewBinder(@NonNull View mainView, @NonNull ViewBinder viewBinder) {

        FacebookNativeHolder result = new FacebookNativeHolder();

        result.fillFromBinder(mainView, viewBinder);

        return result;
    }

    @Override
    protected void fillFromBinder(@NonNull View mainView, @NonNull ViewBinder viewBinder) {
        super.fillFromBinder(mainView, viewBinder);

        // Each extra is unboxed to int. If a key is missing, the null unboxing throws
        // NullPointerException, so all five extras must be present for this holder.
        mediaView = mainView.findViewById((int) viewBinder.getExtras().get(EXTRA_MEDIA_VIEW));
        // The ad-options view must be a ViewGroup, because the cast fails otherwise.
        mAdOptionsViewContainer = (ViewGroup) mainView.findViewById((int) viewBinder.getExtras().get(EXTRA_AD_OPTIONS_VIEW));
        mAdIconView = mainView.findViewById((int) viewBinder.getExtras().get(EXTRA_AD_ICON_VIEW));
        mAdSocialTextView = mainView.findViewById((int) viewBinder.getExtras().get(EXTRA_SOCIAL_VIEW));
        mMediaViewContainer = mainView.findViewById((int) viewBinder.getExtras().get(EXTRA_MEDIA_VIEW_CONTAINER));
    }

    public MediaView getAdIconView() {
        return mAdIconView;
    }

    public ViewGroup getAdOptionsView() {
        return mAdOptionsViewContainer;
    }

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
     * Replaces only the stored reference and does not add the view to or remove it from the
     * layout.
     */
    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }
}
