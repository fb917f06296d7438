/*
 * Classifies view-type ints by their hundreds, matching the grouping of GalleryItemViewType.
 */
package mobi.garlavel.gallery.items.recycleview;

public class GalleryViewTypeUtils {
    private GalleryViewTypeUtils() {

    }

    public static boolean isContent(int viewType) {
        // Java division truncates toward zero, so -50 / 100 is 0 and would count as content
        // without this guard.
        if (viewType < 0) {
            return false;
        }

        int groupType = viewType / 100;
        return groupType == 0 ||
                groupType == 1 ||
                groupType == 2;
    }

    public static boolean isExtraItem(int viewType) {
        return viewType / 100 == 4;
    }

    public static boolean isProjectElements(int viewType) {
        return viewType / 100 == 3;
    }

    public static boolean isVideo(int viewType) {
        return viewType / 100 == 1;
    }
}
