package media.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import provider.VideoProvider;

/**
 * Uses the same "preview" source type as PreviewImageSource, with a different MIME type. getFile
 * may be null and is read from videoProvider on every call.
 */
public final class PreviewVideoSource extends MediaSource {
    private VideoProvider videoProvider;

    public PreviewVideoSource(@NonNull VideoProvider videoProvider) {
        this.videoProvider = videoProvider;
    }

    @Override
    public final String getSourceType() {
        return "preview";
    }

    @Override
    public final String getMimeType() {
        return "snapvideo/*";
    }

    @Override
    @Nullable
    public final File getFile() {
        return this.videoProvider.getFile();
    }
}
