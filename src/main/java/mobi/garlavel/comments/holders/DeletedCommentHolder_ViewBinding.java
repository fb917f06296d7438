/*
 * Binds the two separator views and the row layout of a deleted-comment holder, and nulls them on
 * unbind. Lookups throw if an id is missing, and unbind throws if it runs twice.
 */
package mobi.garlavel.comments.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.RelativeLayoutEx;

public final class DeletedCommentHolder_ViewBinding implements Unbinder {
    private DeletedCommentHolder boundHolder;

    @UiThread
    public DeletedCommentHolder_ViewBinding(DeletedCommentHolder boundHolder, View view) {
        this.boundHolder = boundHolder;
        boundHolder.replySeparator = Utils.findRequiredView(view, R.id.replySeparator, "field 'replySeparator'");
        boundHolder.commentSeparator = Utils.findRequiredView(view, R.id.commentSeparator, "field 'commentSeparator'");
        // The row is cast to the project's RelativeLayoutEx, so the XML element must be that class
        // or a subclass, or binding fails.
        boundHolder.commentLayout = Utils.findRequiredViewAsType(view, R.id.commentItem, "field 'commentLayout'", RelativeLayoutEx.class);
    }

    @Override
    public void unbind() {
        DeletedCommentHolder deletedCommentHolder = this.boundHolder;
        // The null check on the holder is what makes a repeated unbind throw instead of passing
        // quietly.
        if (deletedCommentHolder != null) {
            this.boundHolder = null;
            deletedCommentHolder.replySeparator = null;
            deletedCommentHolder.commentSeparator = null;
            deletedCommentHolder.commentLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
