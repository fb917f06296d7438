/*
 * Used only as a namespace for the NonMenuType enum; its private constructor stops instances from
 * being created.
 */
package mobi.garlavel.gallery;

public final class Gallery {

    /**
     * Plain constants with no fields or methods. ordinal() follows declaration order, so
     * reordering the constants changes their ordinals.
     */
    public enum NonMenuType {
        TYPE_USER,
        TYPE_LIKED,
        TYPE_VIEWED,
        TYPE_USER_FEATURED,
        TYPE_GEO_NEW,
        TYPE_TAG,
        TYPE_CHANNEL,
        TYPE_MONO,
        TYPE_COMMENTS,
        TYPE_DIGEST,
        TYPE_EXPLORE_TWO_GALLERY,
        TYPE_EXPLORE_TWO_SEARCH_GALLERY,
        TYPE_EXPLORE_TWO_TAG_GALLERY,
        TYPE_EXPLORE_TWO_CHAT_COMPILATION,
        TYPE_EXPLORE_TWO_GRID,
        TYPE_EXPLORE_TWO_USER_COMPILATION,
        TYPE_EXPLORE_TWO_TAG_GRID
    }

    private Gallery() {
    }
}
