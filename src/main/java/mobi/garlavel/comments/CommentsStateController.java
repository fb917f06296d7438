/*
 * Turns keyboard listener callbacks into a small integer state reported to one listener: 0 before
 * attach, 1 after attach or when the first flag is false, and 2 or 3 when it is true, depending on
 * whether the input view model has an active comment. attach registers the callback and getContent
 * unregisters it. setState notifies only on an actual change.
 */
package mobi.garlavel.comments;

import androidx.annotation.NonNull;

import commentinput.CommentInputViewModel;
import mobi.garlavel.KeyboardController;

public class CommentsStateController {
    private final CommentInputViewModel source;
    private final KeyboardController sourceRegistry;
    /**
     * Kept in a field so getContent removes the same instance that attach added; a new lambda
     * would not match.
     */
    private final KeyboardController.IKeyboardListener stateCallback = (isOpen, flag, height, offset) -> CommentsStateController.this.onLoadingChanged(isOpen, flag, height, offset);
    private CommentsStateController.StateListener listener;
    /**
     * Stays 0 until attach runs.
     */
    private int state = 0;

    public CommentsStateController(CommentInputViewModel source, KeyboardController sourceRegistry) {
        this.source = source;
        this.sourceRegistry = sourceRegistry;
    }

    private void onLoadingChanged(boolean isOpen, boolean flag, int height, int offset) {
        // Only the first flag decides the branch; the other flag, height and offset are ignored.
        if (isOpen) {
            this.getCommentLiveData();
        } else {
            this.getComment();
        }
    }

    // State 3 while a comment is active, 2 otherwise
    private void getCommentLiveData() {
        if (this.source.getActiveComment() != null) {
            this.setState(3);
        } else {
            this.setState(2);
        }
    }

    private void setState(int v) {
        // Repeated values are dropped, so the listener sees only transitions, such as 1 to 3,
        // never 3 to 3.
        if (this.state != v) {
            this.state = v;
            CommentsStateController.StateListener l = this.listener;
            if (l != null) {
                l.onStateChanged(v);
            }
        }
    }

    /**
     * Sets state 1 after registering; if the state is already 1, for example on a second attach
     * after getContent, the new listener gets no initial callback.
     */
    public void attach(@NonNull CommentsStateController.StateListener l) {
        this.listener = l;
        this.sourceRegistry.addListener(this.stateCallback);
        this.setState(1);
    }

    public void getContent() {
        // Detaches without resetting state, so the last value carries over to the next attach.
        this.listener = null;
        this.sourceRegistry.removeListener(this.stateCallback);
    }

    public void getComment() {
        this.setState(1);
    }

    interface StateListener {
        void onStateChanged(int state);
    }
}
