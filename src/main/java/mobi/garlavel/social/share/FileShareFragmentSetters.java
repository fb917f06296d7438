/*
 * Injects a MediaFileCreator into a FileShareFragment by writing its uriResolver field directly,
 * one static call per injection.
 */
package mobi.garlavel.social.share;

import app.filecreate.MediaFileCreator;

public final class FileShareFragmentSetters<S extends ShareContent> {
    public static <S extends ShareContent> void setListener(FileShareFragment<S> fileShareFragment, MediaFileCreator mediaFileCreator) {
        fileShareFragment.uriResolver = mediaFileCreator;
    }
}
