/*
 * Wires a comment row's views to a BaseCommentHolder. The constructor looks up each view under the
 * row's root view, stores it in a holder field, and attaches listeners that pass clicks and long
 * clicks to the holder's handler methods. Views the row must contain use required lookups, which
 * throw when the id is absent; the rest may be missing and then leave the field null. unbind
 * reverses this: it clears the holder's fields, detaches each listener and drops its own
 * references, and it can run only once. Subclass bindings call this constructor first and this
 * unbind last.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.views.ImageViewEx;

import mobi.garlavel.R;
import mobi.garlavel.view.RelativeLayoutEx;

public class BaseCommentHolder_ViewBinding implements Unbinder {
    private BaseCommentHolder target;
    /**
     * These are the views that got listeners, kept so unbind can detach them. Each is non-null
     * from construction until unbind, except viewNewLikeButton, which stays null when the row has
     * no like button.
     */
    private View viewCommentAvatar;
    private View viewCommentText;
    private View viewCommentSmileDown;
    private View viewNewLikeButton;
    private View viewSource;
    private View viewSmileContainer;

    /**
     * Must run on the main thread because it touches views. A missing required id throws here, and
     * the message names the quoted field and methods, so dropping one of these ids from a layout
     * breaks every holder built from it.
     */
    @UiThread
    public BaseCommentHolder_ViewBinding(final BaseCommentHolder target, View source) {
        this.target = target;

        View view;
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentItem, "field 'commentLayout'", RelativeLayoutEx.class);
        view = Utils.findRequiredView(source, R.id.commentAvatar, "field 'userAvatarImageView', method 'onAvatarClick', and method 'onLongAvatarClick'");
        target.userAvatarImageView = Utils.castView(view, R.id.commentAvatar, "field 'userAvatarImageView'", ImageView.class);
        viewCommentAvatar = view;
        // The debouncing listener ignores a click that arrives before an earlier debounced click
        // has been handled, so a fast double tap calls onAvatarClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAvatarClick();
            }
        });
        // The holder's return value is passed through: true consumes the long press, so Android
        // does not also deliver a click to onAvatarClick.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongAvatarClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.commentText, "field 'commentTextView', method 'onTextClick', and method 'onTextLongClick'");
        target.commentTextView = Utils.castView(view, R.id.commentText, "field 'commentTextView'", TextView.class);
        viewCommentText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextClick();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onTextLongClick();
            }
        });
        target.contentLayoutStub = Utils.findRequiredViewAsType(source, R.id.content_layout_stub, "field 'contentLayoutStub'", ViewStub.class);
        target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.commentNickTextView, "field 'nicknameTextView'", TextView.class);
        target.confirmedUserIconView = Utils.findRequiredView(source, com.americasbestpics.R.id.verifiedUser, "field 'confirmedUserIconView'");
        target.commentTimeTextView = Utils.findRequiredViewAsType(source, R.id.commentDateTextView, "field 'commentTimeTextView'", TextView.class);
        target.smileView = Utils.findRequiredViewAsType(source, R.id.commentSmileUp, "field 'smileView'", ImageView.class);
        target.smileCounterTextView = Utils.findRequiredViewAsType(source, R.id.commentSmileCounter, "field 'smileCounterTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commentSmileDown, "field 'unsmileImageView' and method 'onUnsmileClick'");
        target.unsmileImageView = Utils.castView(view, R.id.commentSmileDown, "field 'unsmileImageView'", ImageView.class);
        viewCommentSmileDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnsmileClick();
            }
        });
        target.commentEditedIconView = Utils.findRequiredView(source, R.id.commentEdited, "field 'commentEditedIconView'");
        // From here to the share button the lookups are optional. Some use the optional helpers
        // and others use plain findViewById, so each field is null in layouts without that id, and
        // holder code must check before using it.
        target.levelTextView = Utils.findOptionalViewAsType(source, R.id.level, "field 'levelTextView'", TextView.class);
        target.smilePanel = source.findViewById(R.id.smilePanel);
        target.repliesAction = Utils.findOptionalViewAsType(source, R.id.tvRepliesAction, "field 'repliesAction'", TextView.class);
        target.newRepliesContainer = source.findViewById(R.id.flRepliesContainer);
        // The like button is optional, so its listener is attached only when the view was found.
        // Otherwise viewNewLikeButton stays null, which is why unbind checks it.
        View newLikeView = source.findViewById(R.id.ivNewLikeButton);
        target.newLikeButton = Utils.castView(newLikeView, R.id.ivNewLikeButton, "field 'newLikeButton'", ImageViewEx.class);
        if (newLikeView != null) {
            viewNewLikeButton = newLikeView;
            newLikeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onNewSmileClick();
                }
            });
        }
        target.newLikeCounter = Utils.findOptionalViewAsType(source, R.id.tvNewLikeCounter, "field 'newLikeCounter'", TextView.class);
        target.shareCommentImageView = Utils.findOptionalViewAsType(source, R.id.share_comment_button, "field 'shareCommentImageView'", ImageView.class);
        // The root view takes clicks and long clicks for the whole row. Taps on child views that
        // have their own listeners, such as the avatar or the text, go to those listeners instead
        // of onCommentClick.
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommentClick();
            }
        });
        source.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onLongCommentClick();
            }
        });
        // smileContainer is needed only for its click handler, so no holder field is set, but it
        // is still required.
        view = Utils.findRequiredView(source, R.id.smileContainer, "method 'onSmileClick'");
        viewSmileContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSmileClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCommentHolder target = this.target;
        // Clearing target first makes a second call throw instead of working on references that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentLayout = null;
        target.userAvatarImageView = null;
        target.commentTextView = null;
        target.contentLayoutStub = null;
        target.nicknameTextView = null;
        target.confirmedUserIconView = null;
        target.commentTimeTextView = null;
        target.smileView = null;
        target.smileCounterTextView = null;
        target.unsmileImageView = null;
        target.commentEditedIconView = null;
        target.levelTextView = null;
        target.smilePanel = null;
        target.repliesAction = null;
        target.newRepliesContainer = null;
        target.newLikeButton = null;
        target.newLikeCounter = null;
        target.shareCommentImageView = null;

        // Required listener views are detached without null checks, since the constructor either
        // set them or threw.
        viewCommentAvatar.setOnClickListener(null);
        viewCommentAvatar.setOnLongClickListener(null);
        viewCommentAvatar = null;
        viewCommentText.setOnClickListener(null);
        viewCommentText.setOnLongClickListener(null);
        viewCommentText = null;
        viewCommentSmileDown.setOnClickListener(null);
        viewCommentSmileDown = null;
        if (viewNewLikeButton != null) {
            viewNewLikeButton.setOnClickListener(null);
            viewNewLikeButton = null;
        }
        viewSource.setOnClickListener(null);
        viewSource.setOnLongClickListener(null);
        viewSource = null;
        viewSmileContainer.setOnClickListener(null);
        viewSmileContainer = null;
    }
}
