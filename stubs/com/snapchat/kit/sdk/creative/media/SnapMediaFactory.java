// Stand-in for Snap Kit Creative Kit (com.snapchat.kit, not served here): media and content wrappers; the kit is absent, so every send fails.
package com.snapchat.kit.sdk.creative.media;

import android.content.Context;

import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.snapchat.kit.sdk.creative.exceptions.SnapVideoLengthException;

import java.io.File;

public class SnapMediaFactory {
    private static final long MAX_MEDIA_BYTES = 300L * 1024 * 1024;

    private final Context context;

    public SnapMediaFactory(Context context) {
        this.context = context;
    }

    public SnapPhotoFile getSnapPhotoFromFile(File file) throws SnapMediaSizeException {
        checkSize(file);
        return new SnapPhotoFile(file);
    }

    public SnapVideoFile getSnapVideoFromFile(File file) throws SnapMediaSizeException, SnapVideoLengthException {
        checkSize(file);
        return new SnapVideoFile(file);
    }

    public SnapSticker getSnapStickerFromFile(File file) throws SnapMediaSizeException {
        checkSize(file);
        return new SnapSticker(file);
    }

    private static void checkSize(File file) throws SnapMediaSizeException {
        if (file.length() > MAX_MEDIA_BYTES) {
            throw new SnapMediaSizeException("Media file is too large: " + file.length() + " bytes");
        }
    }
}
