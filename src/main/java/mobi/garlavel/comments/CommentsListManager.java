/*
 * Holds a list of comments alongside a mode that toggles between 2 and 1, starting at 2. Adding or
 * removing a single comment calls the removed-listener and refreshes that comment's row in the
 * adapter, while a bulk removal only fires the change listener. When toggleMode leaves mode 1, it
 * refreshes every held comment's row and empties the list, and the mode listener hears about every
 * toggle.
 */
package mobi.garlavel.comments;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CommentsAdapter;
import mobi.garlavel.rest.content.Comment;

public class CommentsListManager {
    @NonNull
    private ModeListener modeListener;
    @NonNull
    private CommentsListManager.CommentRemovedListener commentListener;
    @NonNull
    private ChangeListener callback;
    @NonNull
    private CommentsAdapter adapter;
    /**
     * Duplicates are allowed: addComment does not check containsComment, so the same comment added
     * twice is stored twice, and removeComment drops only the first occurrence.
     */
    private ArrayList<Comment> comments = new ArrayList<>();
    private int mode;

    public CommentsListManager(@NonNull ModeListener modeListener, @NonNull CommentsListManager.CommentRemovedListener commentListener, @NonNull ChangeListener callback, @NonNull CommentsAdapter adapter) {
        this.mode = 2;
        this.modeListener = modeListener;
        this.commentListener = commentListener;
        this.callback = callback;
        this.adapter = adapter;
    }

    /**
     * Used for both adds and removes, so onCommentRemoved fires on an add too.
     */
    private void notifyCommentChanged(Comment c) {
        this.commentListener.onCommentRemoved(c);
        this.adapter.notifyItemChanged(this.adapter.positionOf(c));
    }

    public void addComment(Comment comment) {
        if (comment != null) {
            this.comments.add(comment);
            this.notifyCommentChanged(comment);
        }
    }

    public void removeComments(List<Comment> c) {
        // removeAll drops every occurrence of each given comment and refreshes no rows; only the
        // change listener is told.
        this.comments.removeAll(c);
        this.callback.onChanged();
    }

    public void clear() {
        // Empties the list without notifying any listener or the adapter.
        this.comments.clear();
    }

    public void refreshIfNeeded() {
        // Acts only in mode 1, going back to 2 with its row refresh and clear; in mode 2 it does
        // nothing.
        if (this.mode == 1) {
            this.toggleMode();
        }

    }

    public ArrayList<Comment> getComments() {
        // Returns the live list, so changes made by the caller change this manager's contents.
        return this.comments;
    }

    public String getCommentIdsAsString() {
        StringBuilder sb = new StringBuilder();

        // Joins the ids with commas and no trailing separator: ids 5, 9 and 12 give "5,9,12", and
        // an empty list gives an empty string.
        for (int i = 0; i < this.comments.size(); ++i) {
            sb.append((this.comments.get(i)).id);
            if (i < this.comments.size() - 1) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    public int getMode() {
        return this.mode;
    }

    public boolean containsComment(Comment item) {
        return item != null && this.comments.contains(item);
    }

    public void removeComment(Comment item) {
        if (item != null) {
            this.comments.remove(item);
            this.notifyCommentChanged(item);
        }
    }

    public void toggleMode() {
        switch(this.mode) {
            case 2:
                this.mode = 1;
                break;
            case 1:
                this.mode = 2;
                // Rows are refreshed before clear because getComments returns the live list;
                // clearing first would hand the adapter an empty list.
                this.adapter.notifyItemsChanged(this.getComments());
                this.clear();
        }

        // Called after every toggle, with the new mode.
        this.modeListener.onModeChanged(this.mode);
    }

    interface ModeListener {
        void onModeChanged(int mode);
    }

    interface ChangeListener {
        void onChanged();
    }

    interface CommentRemovedListener {
        void onCommentRemoved(Comment comment);
    }
}
