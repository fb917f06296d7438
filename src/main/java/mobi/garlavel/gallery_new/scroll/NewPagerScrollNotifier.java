/*
 * Tracks the gallery pager's scroll state, direction and active page and passes scroll events to
 * registered PagerScrollListener objects. Page changes go first to the priority director and then
 * to every listener. State changes are dropped when the state is unchanged. The page that was
 * current when scrolling became active is stored so that later events can report it. The object is
 * held per gallery scope, and destroy resets it and removes every listener.
 */
package mobi.garlavel.gallery_new.scroll;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.PagerScrollListener;
import app.gallery2.ScrollDirection;
import mobi.garlavel.gallery.scroll.ScrollState;

@GalleryScope
public class NewPagerScrollNotifier {
    /**
     * List order is the order of notification; priority registrations are inserted at the front.
     */
    private final List<PagerScrollListener> listeners = new ArrayList<>();
    private final NewPagerScrollPriorityDirector priorityDirector;
    private ScrollDirection scrollDirection = ScrollDirection.UNKNOWN;
    @NonNull
    private ScrollState scrollState = ScrollState.INACTIVE;
    /**
     * A value of -1 means no scroll has become active since creation or the last destroy.
     */
    private int activePage = -1;

    @Inject
    public NewPagerScrollNotifier(NewPagerScrollPriorityDirector priorityDirector) {
        this.priorityDirector = priorityDirector;
    }

    /**
     * Returns every field to its initial value, so a later ACTIVE change records a fresh active
     * page and no listener from before receives events.
     */
    public void destroy() {
        scrollState = ScrollState.INACTIVE;
        activePage = -1;
        scrollDirection = ScrollDirection.UNKNOWN;
        listeners.clear();
    }

    @NonNull
    public ScrollState getGarlaVelPagerScrollState() {
        return scrollState;
    }

    public ScrollDirection getScrollDirection() {
        return scrollDirection;
    }

    public boolean isScrollInactive() {
        return scrollState == ScrollState.INACTIVE;
    }

    public void onCentralPageChanged(int position, int oldPosition) {
        priorityDirector.onCentralPageChanged(position, oldPosition);
        // The director is told before any listener. Listeners are notified from a copy of the
        // list, so one may register or unregister during the callback without affecting this
        // round.
        final List<PagerScrollListener> listenersToInform = new ArrayList<>(listeners);
        for (PagerScrollListener listener : listenersToInform) {
            // Each listener receives the current direction before the page change itself, in that
            // order.
            listener.onPageScrolled(scrollDirection);
            listener.onCentralPageChanged(position, oldPosition);
        }
    }

    public void onDirectionChange(ScrollDirection newScrollDirection) {
        this.scrollDirection = newScrollDirection;
    }

    public void onScrollStateChanged(@NonNull ScrollState newScrollState, int newActivePage) {
        // A repeated state is ignored, so listeners only see real transitions.
        if (scrollState == newScrollState) {
            return;
        }
        // The active page is saved only when scrolling starts. For example, ACTIVE with page 3
        // stores 3, and a later INACTIVE with page 5 sends (INACTIVE, 3, 5) to listeners.
        if (newScrollState == ScrollState.ACTIVE) {
            activePage = newActivePage;
        }
        scrollState = newScrollState;
        for (PagerScrollListener listener : listeners) {
            listener.onScrollStateChanged(newScrollState, activePage, newActivePage);
        }
    }

    public void onScrolled(int position, int offsetPx, int offsetPositionPx) {
        for (PagerScrollListener listener : listeners) {
            // The stored active page goes first, so listeners can compare the page where scrolling
            // started with the current position.
            listener.onScrolled(activePage, position, offsetPx, offsetPositionPx);
        }
    }

    public void registerListener(PagerScrollListener pagerScrollListener) {
        // The same listener may be added more than once and is then notified once for each time it
        // was added.
        listeners.add(pagerScrollListener);
    }

    public void registerListenerWithPriority(PagerScrollListener pagerScrollListener) {
        // Index 0 means the most recent priority listener is notified before earlier ones.
        listeners.add(0, pagerScrollListener);
    }

    public void unregisterListener(PagerScrollListener pagerScrollListener) {
        // List.remove(Object) drops only the first matching entry, so a listener added twice needs
        // two calls to unregister.
        listeners.remove(pagerScrollListener);
    }

}
