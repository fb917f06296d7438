// Stand-in for Snap Kit Creative Kit (com.snapchat.kit, not served here): media and content wrappers; the kit is absent, so every send fails.
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapSticker;

public abstract class SnapContent {

    public void setSnapSticker(SnapSticker snapSticker) {
    }

    public void setCaptionText(String captionText) {
    }
}
