/*
 * Wires AbstractActivityHolder's avatar, background and blocked-badge views from the row layout
 * and sends avatar taps to onAvatarClicked. The constructor looks up each view by id. unbind drops
 * the references and the click listener, and it works only once: a second call throws
 * IllegalStateException. The subclass bindings shown here call this constructor first and this
 * unbind last.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class AbstractActivityHolder_ViewBinding implements Unbinder {
    private AbstractActivityHolder target;

    /**
     * Kept only so that unbind can remove the click listener set below.
     */
    private View avatarView;

    @UiThread
    public AbstractActivityHolder_ViewBinding(AbstractActivityHolder target, View source) {
        this.target = target;

        View view;
        // Required lookup: a layout without this id fails here, and the quoted description names
        // the field and method in the error.
        view = Utils.findRequiredView(source, R.id.avatarItem, "field 'avatar' and method 'onAvatarClicked'");
        target.avatar = Utils.castView(view, R.id.avatarItem, "field 'avatar'", ImageView.class);
        avatarView = view;
        // The debouncing listener drops a second tap that arrives before the first one has been
        // handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClicked();
            }
        });
        target.background = Utils.findRequiredViewAsType(source, com.elneren.mobileads.R.id.background, "field 'background'", ImageView.class);
        target.userIsBlocked = Utils.findRequiredViewAsType(source, R.id.userIsBlocked, "field 'userIsBlocked'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbstractActivityHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks the binding as cleared, so any later unbind fails the check above.
        this.target = null;

        target.avatar = null;
        target.background = null;
        target.userIsBlocked = null;

        avatarView.setOnClickListener(null);
        avatarView = null;
    }
}
