/*
 * Control surface for a gallery pager's scrolling: lifecycle calls, plus a left limit and a
 * pending position.
 */
package mobi.garlavel.gallery;

public interface GalleyPagerScrollController {

    void attach();
    void destroy();
    void setLeftLimitPosition(int pagerLeftLimit);
    void setPendingPosition(int pendingPosition);

}
