/*
 * Holds the ad identifiers that DracoAds turns into payload keys, replacing each null constructor
 * argument with a default so every field starts out non-null.
 */
package com.lansatix.sdk;

import androidx.annotation.Nullable;

public class DracoAdsConfig {

    public String campaign;
    public String adsID;
    public MediaType media;
    public AdSize size;
    public String supplierID;
    public String publisherID;
    public String advertiserID;

    /**
     * Codes written under the et key of the ads payload.
     */
    protected enum EventType {
        IMPRESSION("imp"),
        INTERACTION("ckp");

        public String code;

        EventType(String code) {
            this.code = code;
        }
    }

    public enum MediaType {
        BANNER("1"),
        VIDEO("2"),
        AUDIO("3"),
        NATIVE("4"),
        SSAI("SSAI");

        /**
         * Package-private so that DracoAds can read it under the md key.
         */
        String code;

        MediaType(String code) {
            this.code = code;
        }
    }

    public DracoAdsConfig(@Nullable String adsCampaign,
                          @Nullable String adsID,
                          @Nullable MediaType mediaType,
                          @Nullable AdSize adSize,
                          @Nullable String supplierID,
                          @Nullable String publisherID,
                          @Nullable String advertiserID) {

        // Null strings become "N/A", a null media type becomes BANNER, and a null size becomes
        // 320x50.
        this.campaign = (adsCampaign != null) ? adsCampaign : "N/A";
        this.adsID = (adsID != null) ? adsID : "N/A";
        this.media = (mediaType != null) ? mediaType : DracoAdsConfig.MediaType.BANNER;
        this.size = (adSize != null) ? adSize : new AdSize(320, 50);
        this.supplierID = (supplierID != null) ? supplierID : "N/A";
        this.publisherID = (publisherID != null) ? publisherID : "N/A";
        this.advertiserID = (advertiserID != null) ? advertiserID : "N/A";
    }

    public static class AdSize {
        protected String dimensions;
        public Integer width;
        public Integer height;

        public AdSize(Integer width, Integer height) {
            this.width = width;
            this.height = height;
            // Computed once here: new AdSize(300, 250) gives "300x250", and later changes to width
            // or height do not update it.
            dimensions = width + "x" + height;
        }
    }

}
