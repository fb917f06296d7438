/*
 * Base controller for a gallery page that shows one content item. On attach it reads the item's id
 * from the page arguments, and it looks the item up through the gallery fragment each time it is
 * needed. A single inner forwarder listens both to pager page changes and to scrolls reported by
 * the content container's coordinator behavior, and relays them to the shared
 * GalleryContentController. attach registers the forwarder and sets the id before calling
 * super.attach, while detach calls super.detach before it unregisters and drops the id.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.Assert;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.view.content.ContentBehavior;
import mobi.garlavel.view.content.ContentScrollListener;

public abstract class GarlaVelContentViewController extends GalleryItemViewController {

    public static final String ARG_CONTENT_ID = "arg.content.id";

    /**
     * One instance serves both listener registrations, and unregistering relies on passing this
     * same object back.
     */
    private final ScrollForwarder scrollListener = new ScrollForwarder();
    protected final PagerScrollNotifier pagerScrollNotifier;
    private final GalleryContentController contentController;

    private String contentId;

    public GarlaVelContentViewController(GalleryViewItemEventListener itemEventListener, GalleryFragment galleryFragment, FragmentActivity activity, PagerScrollNotifier pagerScrollNotifier, GalleryContentController contentController) {
        super(itemEventListener, galleryFragment, activity);
        this.pagerScrollNotifier = pagerScrollNotifier;
        this.contentController = contentController;
    }

    @Override
    public void attach(View view) {
        // Read before super.attach so the id is already available to anything the base attach
        // triggers.
        contentId = getArgs().getString(ARG_CONTENT_ID);

        pagerScrollNotifier.registerListener(scrollListener);
        ContentBehavior contentBehavior = getContentBehavior();
        if (contentBehavior != null) {
            contentBehavior.addContentScrollListeners(scrollListener);
        }
        super.attach(view);
    }

    @Override
    public void detach() {
        super.detach();
        pagerScrollNotifier.unregisterListener(scrollListener);
        ContentBehavior contentBehavior = getContentBehavior();
        if (contentBehavior != null) {
            contentBehavior.removeContentScrollListeners(scrollListener);
        }
        // Cleared so a recycled page cannot resolve the previous item's id.
        contentId = null;
    }

    @Nullable
    protected final GarlaVel getContent() {
        if (!isAttached()) {
            Assert.fail("holder is detached " + getClass().getCanonicalName());
            return null;
        }
        if (contentId == null) {
            Assert.fail("content id is null " + getGalleryItemId());
            return null;
        }
        return getFragment().findContentById(contentId);
    }

    @Nullable
    protected ContentBehavior getContentBehavior() {
        View contentContainer = getContentContainer();
        if (contentContainer != null) {
            ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                return (ContentBehavior) ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            }
        }
        return null;
    }

    @Nullable
    protected abstract View getContentContainer();

    protected final String getContentId() {
        return contentId;
    }

    private class ScrollForwarder implements ContentScrollListener, PagerScrollListener {
        @Override
        public void onContentScrolled() {
            // The item is looked up again on every scroll, so a scroll arriving after detach finds
            // no content and is dropped.
            GarlaVel content = getContent();
            if (content != null) {
                contentController.onContentScrolled(content);
            }
        }

        @Override
        public void onCentralPageChanged(int newPage, int oldPage) {
            // Page numbers are discarded; the content controller is only told that the central
            // page changed.
            contentController.onCentralPageChanged();
        }
    }
}
