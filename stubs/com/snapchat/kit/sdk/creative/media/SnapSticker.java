// Stand-in for Snap Kit Creative Kit (com.snapchat.kit, not served here): media and content wrappers; the kit is absent, so every send fails.
package com.snapchat.kit.sdk.creative.media;

public class SnapSticker {

    SnapSticker() {
    }

    public void setWidth(float width) {
    }

    public void setHeight(float height) {
    }

    public void setPosX(float posX) {
    }

    public void setPosY(float posY) {
    }
}
