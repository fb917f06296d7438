/*
 * Holds the parameters of one ad request in public mutable fields, and fills every null
 * constructor argument with a default so that readers such as ImpressionTracker2.buildPayload
 * normally see non-null values. The nested types supply the size text, format code and event code
 * that end up in the tracking payload.
 */
package app.device;

import androidx.annotation.Nullable;

public class AdRequest2 {

    public String zoneId;
    public String placementId;
    public AdFormat2 format;
    public AdSize2 size;
     public String screenInfo;
     public String pixelRatio;
     public String adIdentifier;

    /**
     * Null strings become "N/A", a null format becomes BANNER and a null size becomes 320x50, so a
     * caller that passes only nulls gets exactly that request.
     */
    public AdRequest2(@Nullable String zoneId,
                      @Nullable String placementId,
                      @Nullable AdFormat2 format,
                      @Nullable AdSize2 adSize,
                      @Nullable String screenInfo,
                      @Nullable String pixelRatio,
                      @Nullable String adIdentifier) {
        this.zoneId = zoneId == null ? "N/A" : zoneId;
        this.placementId = placementId == null ? "N/A" : placementId;
        this.format = format == null ? AdFormat2.BANNER : format;
        this.size = adSize == null ? new AdSize2(320, 50) : adSize;
        this.screenInfo = screenInfo == null ? "N/A" : screenInfo;
        this.pixelRatio = pixelRatio == null ? "N/A" : pixelRatio;
        this.adIdentifier = adIdentifier == null ? "N/A" : adIdentifier;
    }

    public static class AdSize2 {
        public Integer width;
        public Integer height;
        protected String sizeText;

        public AdSize2(Integer width, Integer height) {
            this.width = width;
            this.height = height;
            // sizeText is fixed here: new AdSize2(300, 250) gives "300x250", and later changes to
            // width or height leave it unchanged.
            this.sizeText = width + "x" + height;
        }
    }


    public enum AdFormat2 {

        BANNER("1"),
        VIDEO("2"),
        AUDIO("3"),
        NATIVE("4"),
        SSAI("SSAI");

        String typeCode;

        AdFormat2(String typeCode) {
            this.typeCode = typeCode;
        }
    }


    protected enum EventType {
        IMPRESSION("imp"),
        INTERACTION("ckp");

        public String code;

        EventType(String code) {
            this.code = code;
        }
    }

}
