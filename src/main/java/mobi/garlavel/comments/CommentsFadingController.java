/*
 * Turns keyboard visibility into a fading state for the comments screen and reports changes to a
 * single listener. Between attach and detach it listens to the KeyboardController: a shown
 * keyboard gives 3 when CommentsManager has an active comment, else 2, and a hidden keyboard gives
 * 1. Only real changes are reported, so shown while replying, hidden, then shown with no active
 * comment reports 3, 1, 2.
 */
package mobi.garlavel.comments;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;
import mobi.garlavel.di.scope.FragmentScope;

/**
 * Tracks the keyboard state and reports the resulting fading state of the comments screen.
 * <p>
 * States: 0 - initial, 1 - message list, 2 - input for a comment, 3 - input for a reply.
 */
@FragmentScope
public class CommentsFadingController {

    private final CommentsManager commentsManager;
    private final KeyboardController keyboardController;
    /**
     * Kept in a field so removeListener gets the same object addListener registered; a fresh
     * method reference would be a different object.
     */
    private final KeyboardController.IKeyboardListener keyboardListener = this::onKeyboardStateChanged;
    /**
     * detach does not reset this, so on re-attach the forced state 1 is reported only if the state
     * had moved away from 1.
     */
    private int fadingState = 0;
    private FadingStateListener fadingListener;

    @Inject
    public CommentsFadingController(
            @NonNull CommentsManager commentsManager,
            KeyboardController keyboardController) {
        this.commentsManager = commentsManager;
        this.keyboardController = keyboardController;
    }

    /**
     * Only isShown matters; the keyboard and navigation bar sizes are ignored.
     */
    private void onKeyboardStateChanged(boolean isShown, boolean hasOnScreenKeyboard,
                                        int keyboardHeight, int navigationBarHeight) {
        if (isShown) {
            resolveFadingState();
        } else {
            onKeyboardHidden();
        }
    }

    private void resolveFadingState() {
        if (commentsManager.getActiveComment() != null) {
            setFadingState(3);
        } else {
            setFadingState(2);
        }
    }

    private void setFadingState(int fadingState) {
        if (this.fadingState != fadingState) {
            this.fadingState = fadingState;
            if (fadingListener != null) {
                fadingListener.onFadingStateChanged(fadingState);
            }
        }
    }

    public void attach(@NonNull FadingStateListener fadingStateListener) {
        this.fadingListener = fadingStateListener;
        keyboardController.addListener(keyboardListener);
        setFadingState(1);
    }

    public void detach() {
        this.fadingListener = null;
        keyboardController.removeListener(keyboardListener);
    }

    public void onKeyboardHidden() {
        setFadingState(1);
    }

    interface FadingStateListener {

        void onFadingStateChanged(int fadingState);
    }
}
