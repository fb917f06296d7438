/*
 * Relays comments-screen events to registered CommentsEventsListener objects, one manager per
 * activity scope; each method forwards to the same-named callback of each listener, in the order
 * getListeners() yields them.
 */
package mobi.garlavel.comments;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.util.ListenersManager;

@ActivityScope
public class CommentsEventsManager extends ListenersManager<CommentsEventsListener> {

    @Inject
    public CommentsEventsManager() {

    }

    public void onCommentsCloseClicked() {
        // With no listeners registered, each of these methods does nothing.
        for (CommentsEventsListener commentsEventsListener : getListeners()) {
            commentsEventsListener.onCommentsCloseClicked();
        }
    }

    public void onCommentsKeyboardClosed() {
        for (CommentsEventsListener commentsEventsListener : getListeners()) {
            commentsEventsListener.onCommentsKeyboardClosed();
        }
    }

    public void onCommentsKeyboardOpened() {
        for (CommentsEventsListener commentsEventsListener : getListeners()) {
            commentsEventsListener.onCommentsKeyboardOpened();
        }
    }
}
