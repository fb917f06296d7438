package media.source;

import androidx.annotation.Nullable;

import java.io.File;

import provider.MediaFileProvider;

/**
 * Abstract base for media sources. Subclasses report a source type, a MIME pattern and an optional
 * file. The base holds a nullable label, description and file provider, and callers may set the
 * label and file provider after construction.
 */
public abstract class MediaSource {
    @Nullable
    private String label;
    /**
     * Protected so subclasses can read the provider directly; it stays null until setFileProvider
     * is called.
     */
    @Nullable
    protected MediaFileProvider fileProvider;
    @Nullable
    private String description;

    public MediaSource() {
    }

    public abstract String getSourceType();

    public abstract String getMimeType();

    @Nullable
    public abstract File getFile();

    public void setFileProvider(@Nullable MediaFileProvider fileProvider) {
        this.fileProvider = fileProvider;
    }

    @Nullable
    public MediaFileProvider getFileProvider() {
        return this.fileProvider;
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }
}
