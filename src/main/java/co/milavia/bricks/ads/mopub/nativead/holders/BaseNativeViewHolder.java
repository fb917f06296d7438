/*
 * Base holder that resolves the standard MoPub native ad views from an inflated layout, using the
 * IDs in a ViewBinder. Subclasses call fillFromBinder once after construction, then renderers read
 * the views through the getters. Every field stays null until that call, and any view whose ID is
 * missing from the layout also stays null.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.nativeads.ViewBinder;

public abstract class BaseNativeViewHolder {
    @Nullable
    protected TextView headerView;
    @Nullable
    protected View mainView;
    @Nullable
    protected View nativeRootView;
    @Nullable
    protected ImageView privacyInformationIconImageView;
    @Nullable
    protected ImageView iconImageView;
    @Nullable
    protected TextView titleView;
    @Nullable
    protected TextView subtitleView;
    @Nullable
    protected TextView textView;
    @Nullable
    protected TextView ratingTextView;
    @Nullable
    protected Button callToActionView;
    @Nullable
    protected ImageView headerIconView;
    @Nullable
    protected ImageView reportIconView;

    /**
     * Protected so that instances come only from subclasses, which set the fields through
     * fillFromBinder.
     */
    protected BaseNativeViewHolder() {
    }

    /**
     * Stores the root view and looks up each ID under it with findViewById. That method returns
     * null when no view has the ID, which is why every field is nullable. Calling it again
     * replaces all the references.
     */
    protected void fillFromBinder(@NonNull View mainView, @NonNull ViewBinder viewBinder) {
        this.mainView = mainView;

        headerView = mainView.findViewById(viewBinder.getHeaderId());
        nativeRootView = mainView.findViewById(viewBinder.getNativeRootId());
        privacyInformationIconImageView = mainView.findViewById(viewBinder.getPrivacyInformationIconImageId());
        iconImageView = mainView.findViewById(viewBinder.getIconImageId());
        titleView = mainView.findViewById(viewBinder.getTitleId());
        subtitleView = mainView.findViewById(viewBinder.getSubtitleId());
        textView = mainView.findViewById(viewBinder.getTextId());
        ratingTextView = mainView.findViewById(viewBinder.getRatingTextId());
        callToActionView = mainView.findViewById(viewBinder.getCallToActionId());
        headerIconView = mainView.findViewById(viewBinder.getHeaderIconViewId());
        reportIconView = mainView.findViewById(viewBinder.getReportIconViewId());
    }

    @Nullable
    public TextView getCallToActionView() {
        return callToActionView;
    }

    @Nullable
    public ImageView getHeaderIconView() {
        return headerIconView;
    }

    @Nullable
    public TextView getHeaderView() {
        return headerView;
    }

    @Nullable
    public ImageView getIconImageView() {
        return iconImageView;
    }

    @Nullable
    public View getMainView() {
        return mainView;
    }

    @Nullable
    public View getNativeRootView() {
        return nativeRootView;
    }

    @Nullable
    public ImageView getPrivacyInformationIconImageView() {
        return privacyInformationIconImageView;
    }

    @Nullable
    public TextView getRatingTextView() {
        return ratingTextView;
    }

    @Nullable
    public ImageView getReportIconView() {
        return reportIconView;
    }

    @Nullable
    public TextView getSubtitleView() {
        return subtitleView;
    }

    @Nullable
    public TextView getTextView() {
        return textView;
    }

    @Nullable
    public TextView getTitleView() {
        return titleView;
    }
}
