/*
 * Stores the static fields of a native ad, all nullable, with plain getters and setters. It
 * supplies impression rules to the MoPub impression tracking through ImpressionInterface: at least
 * 50 percent of the view must be visible for at least 1000 ms, with no pixel threshold. The
 * recorded flag only ever goes from false to true. recordImpression does nothing in this class.
 */
package com.miteza.native_ad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.nativeads.ImpressionInterface;

public abstract class StaticNativeAd extends BaseNativeAd implements ImpressionInterface {
    /**
     * Percentage of the view that must be visible. For example, a view 200 px tall needs 100 px
     * showing.
     */
    private static final int IMPRESSION_MIN_PERCENTAGE_VIEWED = 50;
    /**
     * Visible time, in milliseconds, required before an impression counts; 1000 is one second.
     */
    private static final int IMPRESSION_MIN_TIME_VIEWED_MS = 1000;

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
    /**
     * Boxed, so a missing rating stays null rather than reading as 0.0.
     */
    @Nullable
    private Double starRating;
    @Nullable
    private String privacyInformationIconClickThroughUrl;
    @Nullable
    private String privacyInformationIconImageUrl;
    @Nullable
    private String sponsored;
    /**
     * Starts false. Only setImpressionRecorded changes it, and only to true.
     */
    private boolean impressionRecorded;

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
    public Double getStarRating() {
        return starRating;
    }

    public void setStarRating(@Nullable final Double starRating) {
        this.starRating = starRating;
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

    @Override
    public int getImpressionMinPercentageViewed() {
        return IMPRESSION_MIN_PERCENTAGE_VIEWED;
    }

    @Override
    @Nullable
    public Integer getImpressionMinVisiblePx() {
        // Null means no pixel threshold applies, so only the percentage rule is used.
        return null;
    }

    @Override
    public int getImpressionMinTimeViewed() {
        return IMPRESSION_MIN_TIME_VIEWED_MS;
    }

    /**
     * The body is empty, so recording an impression here sends no trackers and does not set the
     * recorded flag.
     */
    @Override
    public void recordImpression(@NonNull final View view) {
    }

    @Override
    public boolean isImpressionRecorded() {
        return impressionRecorded;
    }

    @Override
    public void setImpressionRecorded() {
        // There is no way back to false, so an impression is counted at most once per instance.
        impressionRecorded = true;
    }
}
