package media.source;

import androidx.annotation.NonNull;

import java.io.File;

import provider.ImageProvider;

/**
 * Shares the "preview" source type with PreviewVideoSource, so only the MIME type tells them
 * apart. getFile asks imageProvider on every call.
 */
public final class PreviewImageSource extends MediaSource {
    private ImageProvider imageProvider;

    public PreviewImageSource(@NonNull ImageProvider imageProvider) {
        this.imageProvider = imageProvider;
    }

    @Override
    public final String getSourceType() {
        return "preview";
    }

    @Override
    public final String getMimeType() {
        return "image/*";
    }

    @Override
    public final File getFile() {
        return this.imageProvider.getFile();
    }
}
