/*
 * Callback invoked when a comments dialog closes, passing an int action code together with the
 * Comment it concerns.
 */
package mobi.garlavel.comments.dialogs;

import mobi.garlavel.rest.content.Comment;

public interface NewCommentsDialogListener {
    void dialogClosed(int action, Comment comment);
}
