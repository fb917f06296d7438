/*
 * Connects a UserCompilationItemViewHolder to the views of one item layout with ButterKnife. The
 * constructor looks up each required view in the source view, stores it in the holder's fields and
 * installs two debounced click listeners: one on the subscribe view and one on the source view
 * itself. unbind() reverses this exactly once by nulling the holder's view fields and removing
 * both listeners.
 */
package mobi.garlavel.gallery.items.elements.users.compilation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class UserCompilationItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind(); it is null afterwards, which marks the binding as
     * cleared.
     */
    private UserCompilationItemViewHolder target;

    /**
     * The subscribe view and the root view are kept only so that unbind() can remove their click
     * listeners.
     */
    private View subscribeView;

    private View rootView;

    @UiThread
    public UserCompilationItemViewHolder_ViewBinding(UserCompilationItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted string names the field in that error message.
        target.elementUserCompilationAvatar = Utils.findRequiredViewAsType(source, R.id.elementUserCompilationAvatar, "field 'elementUserCompilationAvatar'", ImageView.class);
        target.elementUserCompilationCard = Utils.findRequiredViewAsType(source, R.id.elementUserCompilationCard, "field 'elementUserCompilationCard'", CardView.class);
        target.elementUserCompilationNick = Utils.findRequiredViewAsType(source, R.id.elementUserCompilationNick, "field 'elementUserCompilationNick'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.elementUserCompilationSubscribe, "field 'elementUserCompilationSubscribe' and method 'onSubscribeClicked'");
        target.elementUserCompilationSubscribe = view;
        this.subscribeView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, which
        // limits repeated onSubscribeClicked calls from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSubscribeClicked();
            }
        });
        target.elementUserCompilationSubscribers = Utils.findRequiredViewAsType(source, R.id.elementUserCompilationSubscribers, "field 'elementUserCompilationSubscribers'", TextView.class);
        target.elementUserCompilationCover = Utils.findRequiredViewAsType(source, R.id.elementUserCompilationCover, "field 'elementUserCompilationCover'", ImageView.class);
        target.elementUserCompilationVerified = Utils.findRequiredViewAsType(source, R.id.elementUserCompilationVerified, "field 'elementUserCompilationVerified'", ImageView.class);
        this.rootView = source;
        // A click anywhere on the source view that no child handles calls onOpenUserClicked.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onOpenUserClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserCompilationItemViewHolder target = this.target;
        // A second unbind() fails here instead of silently doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elementUserCompilationAvatar = null;
        target.elementUserCompilationCard = null;
        target.elementUserCompilationNick = null;
        target.elementUserCompilationSubscribe = null;
        target.elementUserCompilationSubscribers = null;
        target.elementUserCompilationCover = null;
        target.elementUserCompilationVerified = null;

        // Both listeners capture the holder, so removing them stops the views from keeping a
        // reference to it after unbinding.
        this.subscribeView.setOnClickListener(null);
        this.subscribeView = null;
        this.rootView.setOnClickListener(null);
        this.rootView = null;
    }
}
