/*
 * Wires a CommentsInputViewHolder to the views of the comment input area. The text field gets an
 * editor action listener and a text watcher, five buttons get debounced click listeners, and the
 * other views are only stored on the holder. The binding keeps the listened views and the watcher
 * in its own fields so unbind can detach exactly what it attached. This class has no parent
 * binding, so unbind does all the cleanup itself.
 */
package mobi.garlavel.comments.controllers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.EmojiconEditTextEx;

public final class CommentsInputViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which is how a repeated unbind is detected.
     */
    private CommentsInputViewHolder target;

    private View addCommentEditView;
    /**
     * The same watcher instance must be passed to removeTextChangedListener, so it is kept here
     * instead of being created inline.
     */
    private TextWatcher addCommentEditViewTextWatcher;
    private View commentSendButtonView;
    private View removeAttachmentButtonView;
    private View addAttachmentButtonView;
    private View closeEditCommentView;
    private View closeReplyCommentView;

    /**
     * @param target target
     * @param source source
     */
    @UiThread
    public CommentsInputViewHolder_ViewBinding(final CommentsInputViewHolder target, View source) {
        this.target = target;

        View view;
        target.commentInputContainer = Utils.findRequiredViewAsType(source, R.id.commentInputContainer, "field 'commentInputContainer'", ViewGroup.class);
        // The single lookup backs the field and both listeners. The description lists all three so
        // a missing view reports every use.
        view = Utils.findRequiredView(source, R.id.addCommentEditView, "field '_addCommentEditView', method 'onImeActionClicked', and method 'onTextChanged'");
        target._addCommentEditView = Utils.castView(view, R.id.addCommentEditView, "field '_addCommentEditView'", EmojiconEditTextEx.class);
        // The listener calls below cast this view to TextView, so it must be a TextView subclass
        // or they throw.
        addCommentEditView = view;
        ((TextView)view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The holder's result is returned as is, so the text view treats the IME action as
                // handled only when onImeActionClicked returns true.
                return target.onImeActionClicked(v, actionId);
            }
        });
        // Only onTextChanged is forwarded, passing the whole current text. The before and after
        // callbacks stay empty.
        addCommentEditViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView)view).addTextChangedListener(addCommentEditViewTextWatcher);
        // The send button is stored as an ImageView for the holder and also wired to
        // onSendComment.
        view = Utils.findRequiredView(source, R.id.commentSendButton, "field 'commentSendButton' and method 'onSendComment'");
        target.commentSendButton = Utils.castView(view, R.id.commentSendButton, "field 'commentSendButton'", ImageView.class);
        commentSendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed along, unlike the no-argument handlers further
                // down.
                target.onSendComment(v);
            }
        });
        target.attachmentImageView = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachmentImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.removeAttachmentButton, "field 'removeAttachmentButton' and method 'onRemoveAttachmentClick'");
        target.removeAttachmentButton = Utils.castView(view, R.id.removeAttachmentButton, "field 'removeAttachmentButton'", ImageView.class);
        removeAttachmentButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemoveAttachmentClick();
            }
        });
        // These views are only stored, with no listeners, so unbind just nulls them.
        target.editDividerView = Utils.findRequiredView(source, R.id.editDivider, "field 'editDividerView'");
        target.editCommentTextView = Utils.findRequiredViewAsType(source, R.id.editCommentText, "field 'editCommentTextView'", TextView.class);
        target.replyContainer = Utils.findRequiredViewAsType(source, R.id.replyContainer, "field 'replyContainer'", ViewGroup.class);
        target.replyCommentText = Utils.findRequiredViewAsType(source, R.id.replyCommentText, "field 'replyCommentText'", TextView.class);
        target.editCommentGroup = Utils.findRequiredViewAsType(source, R.id.editContainer, "field 'editCommentGroup'", ViewGroup.class);
        target.mentionView = Utils.findRequiredViewAsType(source, R.id.mentionView, "field 'mentionView'", RecyclerView.class);
        target.mentionContainer = Utils.findRequiredViewAsType(source, R.id.mentionContainer, "field 'mentionContainer'", FrameLayout.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hintText, "field 'hintText'", TextView.class);
        target.mentionsRoot = Utils.findRequiredView(source, R.id.clMentionsRoot, "field 'mentionsRoot'");
        // The add attachment, close edit and close reply buttons are wired only. Their views are
        // held in this binding's fields and never on the holder.
        view = Utils.findRequiredView(source, R.id.addAttachmentButton, "method 'onAddAttachmentClick'");
        addAttachmentButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddAttachmentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.closeEditComment, "method 'onCloseEditClick'");
        closeEditCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Like the send handler, onCloseEditClick receives the clicked view.
                target.onCloseEditClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeReplyComment, "method 'onCloseReplyClicked'");
        closeReplyCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseReplyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the field be cleared right away while the local
        // is still used for the cleanup below.
        CommentsInputViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentInputContainer = null;
        target._addCommentEditView = null;
        target.commentSendButton = null;
        target.attachmentImageView = null;
        target.removeAttachmentButton = null;
        target.editDividerView = null;
        target.editCommentTextView = null;
        target.replyContainer = null;
        target.replyCommentText = null;
        target.editCommentGroup = null;
        target.mentionView = null;
        target.mentionContainer = null;
        target.hintText = null;
        target.mentionsRoot = null;

        ((TextView)addCommentEditView).setOnEditorActionListener(null);
        ((TextView)addCommentEditView).removeTextChangedListener(addCommentEditViewTextWatcher);
        // The watcher reference is dropped only after it has been removed from the text field.
        // Clearing it earlier would leave removeTextChangedListener with nothing to match.
        addCommentEditViewTextWatcher = null;
        addCommentEditView = null;
        // The buttons are detached in the same way: the listener is removed first, then the
        // remembered view reference is cleared.
        commentSendButtonView.setOnClickListener(null);
        commentSendButtonView = null;
        removeAttachmentButtonView.setOnClickListener(null);
        removeAttachmentButtonView = null;
        addAttachmentButtonView.setOnClickListener(null);
        addAttachmentButtonView = null;
        closeEditCommentView.setOnClickListener(null);
        closeEditCommentView = null;
        closeReplyCommentView.setOnClickListener(null);
        closeReplyCommentView = null;
    }
}
