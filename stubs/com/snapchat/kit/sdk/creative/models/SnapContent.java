// Stand-in for Snap Kit Creative Kit (com.snapchat.kit, not served here): media and content wrappers; the kit is absent, so every send fails.
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapSticker;

public abstract class SnapContent {
    private SnapSticker snapSticker;
    private String captionText;

    public void setSnapSticker(SnapSticker snapSticker) {
        this.snapSticker = snapSticker;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    public SnapSticker getSnapSticker() {
        return snapSticker;
    }

    public String getCaptionText() {
        return captionText;
    }
}
