/*
 * Tracks a mass-selection mode for comments and the comments picked while it is on. Selecting or
 * deselecting one comment updates the list, tells the SelectionListener and redraws that row in
 * NewCommentsAdapter. Switching modes tells the StateListener, and leaving the mode also unselects
 * the comments in the adapter and empties the list; detach leaves the mode if it is on.
 */
package mobi.garlavel.comments;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.comments.adapters.NewCommentsAdapter;
import mobi.garlavel.rest.content.Comment;

public class CommentsMassSelectionController {

    @NonNull
    private StateListener stateListener;
    @NonNull
    private SelectionListener selectionListener;
    @NonNull
    private RemovalListener removalListener;
    @NonNull
    private NewCommentsAdapter adapter;
    @MassSelectionState
    private int state;
    /**
     * Matched by Comment.equals in contains, remove and removeAll.
     */
    private ArrayList<Comment> selectedComments = new ArrayList<>();

    public CommentsMassSelectionController(
            @NonNull StateListener stateListener,
            @NonNull SelectionListener selectionListener,
            @NonNull RemovalListener removalListener,
            @NonNull NewCommentsAdapter adapter) {
        this.stateListener = stateListener;
        this.selectionListener = selectionListener;
        this.removalListener = removalListener;
        this.adapter = adapter;
        state = MassSelectionState.OFF;
    }

    private void refreshComment(Comment comment) {
        selectionListener.onCommentToggled(comment);
        adapter.notifyItemChanged(adapter.findPosition(comment));
    }

    public void addSelectedCommentId(Comment comment) {
        if (comment != null) {
            selectedComments.add(comment);
            refreshComment(comment);
        }
    }

    public void clearRemovedComments(List<Comment> removedComments) {
        // The removal listener is told even when none of the removed comments were selected, and
        // no rows are refreshed here.
        selectedComments.removeAll(removedComments);
        removalListener.onCommentsRemoved();
    }

    public void clearSelection() {
        // Empties the list silently: no listener or adapter is notified.
        selectedComments.clear();
    }

    public void detach() {
        if (isMassSelectionOn()) {
            switchSelectionState();
        }
    }

    /**
     * Returns list of selected comments.
     */
    public ArrayList<Comment> getSelectedComments() {
        // Returns the live list, not a copy, so changes made by the caller change the selection.
        return selectedComments;
    }

    /**
     * Returns the ids of the selected comments joined with commas.
     */
    public String getSelectedCommentsIdAsString() {
        // For comments with ids 5, 9 and 12 this gives 5,9,12; a single comment gives its id
        // alone, and an empty selection gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < selectedComments.size(); index++) {
            sb.append(selectedComments.get(index).id);
            if (index < (selectedComments.size() - 1)) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @MassSelectionState
    public int getState() {
        return state;
    }

    public boolean isCommentSelected(Comment comment) {
        // A null comment is never selected.
        return comment != null && selectedComments.contains(comment);
    }

    private boolean isMassSelectionOn() {
        return state == MassSelectionState.ON;
    }

    public void removeUnSelectedCommentId(Comment comment) {
        if (comment != null) {
            selectedComments.remove(comment);
            refreshComment(comment);
        }
    }

    public void switchSelectionState() {
        switch (state) {
            case MassSelectionState.ON:
                state = MassSelectionState.OFF;
                // The adapter is given the list before clearSelection empties it; in the other
                // order it would receive an empty list.
                adapter.unSelectComments(getSelectedComments());
                clearSelection();
                break;
            case MassSelectionState.OFF:
                state = MassSelectionState.ON;
                break;
            default:
                break;
        }
        // Called after every switch, including the default branch where the state did not change.
        stateListener.onStateChanged(state);
    }

    interface StateListener {
        void onStateChanged(int state);
    }

    interface SelectionListener {
        void onCommentToggled(Comment comment);
    }

    interface RemovalListener {
        void onCommentsRemoved();
    }

    @IntDef({MassSelectionState.ON, MassSelectionState.OFF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MassSelectionState {
        int ON = 1;
        int OFF = 2;
    }
}
