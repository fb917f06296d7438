// Stand-in for Snap Kit Creative Kit (com.snapchat.kit, not served here): media and content wrappers; the kit is absent, so every send fails.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapPhotoFile {
    private final File file;

    SnapPhotoFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
