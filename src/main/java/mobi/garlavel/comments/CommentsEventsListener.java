/*
 * Callbacks for the comments screen being closed and its keyboard closing or opening.
 */
package mobi.garlavel.comments;

public interface CommentsEventsListener {
    void onCommentsCloseClicked();
    void onCommentsKeyboardClosed();
    void onCommentsKeyboardOpened();
}
