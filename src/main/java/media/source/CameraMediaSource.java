/*
 * Media source of type "camera" that accepts any MIME type. Unlike the preview sources it holds no
 * file, so getFile and getTag return null and callers must handle that.
 */
package media.source;

import androidx.annotation.Nullable;

import java.io.File;

public final class CameraMediaSource extends MediaSource {
    @Nullable
    private String hint;
    @Nullable
    private String name;

    public CameraMediaSource() {
    }

    @Override
    public final String getSourceType() {
        return "camera";
    }

    @Override
    public final String getMimeType() {
        return "*/*";
    }

    @Override
    @Nullable
    public final File getFile() {
        return null;
    }

    @Nullable
    public final String getTag() {
        return null;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getName() {
        return this.name;
    }
}
