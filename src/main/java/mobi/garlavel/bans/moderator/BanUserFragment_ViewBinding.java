/*
 * Adds click handling for the action view to the BanFragment bindings. A click on it is forwarded
 * to the target's onBanClick, and unbind detaches the listener before the parent releases its
 * fields.
 */
package mobi.garlavel.bans.moderator;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class BanUserFragment_ViewBinding extends BanFragment_ViewBinding {
    private BanUserFragment target;

    /**
     * Kept so unbind can remove the listener, because no target field holds this view.
     */
    private View actionView;

    /**
     * @param target target
     * @param source source
     */
    @UiThread
    public BanUserFragment_ViewBinding(final BanUserFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.action_view, "method 'onBanClick'");
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBanClick();
            }
        });
    }

    @Override
    public void unbind() {
        BanUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener stops the view from keeping the anonymous listener, and through it
        // the target, reachable after unbind.
        actionView.setOnClickListener(null);
        actionView = null;

        super.unbind();
    }
}
