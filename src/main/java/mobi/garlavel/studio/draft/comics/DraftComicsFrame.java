/*
 * One comics frame: a background color, white by default, and the objects placed on it.
 */
package mobi.garlavel.studio.draft.comics;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class DraftComicsFrame {
    public static final int WIDTH = 640;
    public static final int HEIGHT = 480;
    public int bck_color = Color.WHITE;
    public List<DraftComicsObject> objects = new ArrayList<DraftComicsObject>();

    /**
     * Default means a white background with no objects.
     */
    public boolean isDefault() {
        return bck_color == Color.WHITE && objects.isEmpty();
    }
}
