/*
 * Comics draft body: a border flag, on by default, and ordered frames.
 */
package mobi.garlavel.studio.draft.comics;

import java.util.ArrayList;
import java.util.List;

public class DraftComics {
    public boolean border = true;
    public List<DraftComicsFrame> frames = new ArrayList<DraftComicsFrame>();

    /**
     * True when every frame is default, so an empty frame list also counts as default.
     */
    public boolean isDefault() {
        for (DraftComicsFrame frame : frames) {
            if (!frame.isDefault()) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return frames.isEmpty();
    }
}
