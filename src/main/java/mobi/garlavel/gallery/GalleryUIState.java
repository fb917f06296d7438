/*
 * Lists the four states a gallery screen can show: LOADING_FEED, CONTENT, REPORT and
 * TOP_FOR_SUBSCRIBE.
 */
package mobi.garlavel.gallery;

public enum GalleryUIState {
    LOADING_FEED,
    CONTENT,
    REPORT,
    TOP_FOR_SUBSCRIBE
}
