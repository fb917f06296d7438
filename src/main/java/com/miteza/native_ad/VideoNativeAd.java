/*
 * Abstract base for native video ads: nullable text and URL fields set and read through plain
 * accessors, plus an abstract render step in which subclasses draw into a MediaLayout.
 */
package com.miteza.native_ad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

public abstract class VideoNativeAd extends BaseNativeAd {
    @Nullable
    private String mainImageUrl;
    @Nullable
    private String iconImageUrl;
    @Nullable
    private String clickDestinationUrl;
    @Nullable
    private String callToAction;
    @Nullable
    private String title;
    @Nullable
    private String text;
    @Nullable
    private String vastVideo;
    @Nullable
    private String privacyInformationIconClickThroughUrl;
    @Nullable
    private String privacyInformationIconImageUrl;
    @Nullable
    private String sponsored;

    /**
     * These accessors store and return values exactly as given, with no validation. Passing null
     * clears a field.
     */
    @Nullable
    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(@Nullable final String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    @Nullable
    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(@Nullable final String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    @Nullable
    public String getClickDestinationUrl() {
        return clickDestinationUrl;
    }

    public void setClickDestinationUrl(@Nullable final String clickDestinationUrl) {
        this.clickDestinationUrl = clickDestinationUrl;
    }

    @Nullable
    public String getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(@Nullable final String callToAction) {
        this.callToAction = callToAction;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable final String title) {
        this.title = title;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable final String text) {
        this.text = text;
    }

    @Nullable
    public String getVastVideo() {
        return vastVideo;
    }

    public void setVastVideo(@Nullable final String vastVideo) {
        this.vastVideo = vastVideo;
    }

    @Nullable
    public String getPrivacyInformationIconClickThroughUrl() {
        return privacyInformationIconClickThroughUrl;
    }

    public void setPrivacyInformationIconClickThroughUrl(@Nullable final String privacyInformationIconClickThroughUrl) {
        this.privacyInformationIconClickThroughUrl = privacyInformationIconClickThroughUrl;
    }

    @Nullable
    public String getPrivacyInformationIconImageUrl() {
        return privacyInformationIconImageUrl;
    }

    public void setPrivacyInformationIconImageUrl(@Nullable final String privacyInformationIconImageUrl) {
        this.privacyInformationIconImageUrl = privacyInformationIconImageUrl;
    }

    @Nullable
    public String getSponsored() {
        return sponsored;
    }

    public void setSponsored(@Nullable final String sponsored) {
        this.sponsored = sponsored;
    }

    /**
     * Subclasses must accept a null call-to-action view and a null overlay group, since both
     * parameters are nullable.
     */
    public abstract void render(@NonNull MediaLayout mediaLayout, @Nullable View callToAction, @Nullable Group overlayGroup, int videoPlayDrawableId, boolean isKeepCtaButton);
}
