// Stand-in for Snap Kit Creative Kit (com.snapchat.kit, not served here): media and content wrappers; the kit is absent, so every send fails.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapMediaFactory {

    public SnapPhotoFile getSnapPhotoFromFile(File file) {
        return new SnapPhotoFile();
    }

    public SnapVideoFile getSnapVideoFromFile(File file) {
        return new SnapVideoFile();
    }

    public SnapSticker getSnapStickerFromFile(File file) {
        return new SnapSticker();
    }
}
