/*
 * Extends the avatar binding with CommonActivityHolder's event icon, nickname, event text,
 * thumbnail and repub views, and sends thumbnail taps to onThumbClicked. The parent constructor
 * runs first, so the avatar views are set before these. unbind clears this class's fields and
 * listener, then calls the parent unbind, which clears the rest. Each level keeps its own target,
 * so each checks for a repeated unbind on its own.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class CommonActivityHolder_ViewBinding extends AbstractActivityHolder_ViewBinding {
    /**
     * Separate from the parent's private target and typed as CommonActivityHolder so these fields
     * can be reached.
     */
    private CommonActivityHolder target;

    private View thumbView;

    @UiThread
    public CommonActivityHolder_ViewBinding(CommonActivityHolder target, View source) {
        super(target, source);

        this.target = target;

        target.mEventIconImageView = Utils.findRequiredViewAsType(source, R.id.eventIcon, "field 'mEventIconImageView'", ImageView.class);
        // No click is attached to the nickname here; CommonActivityHolder adds and removes that
        // listener itself.
        target.mNickNameTextView = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'mNickNameTextView'", TextView.class);
        target.mEventTextView = Utils.findRequiredViewAsType(source, R.id.event, "field 'mEventTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.thumb, "field 'mThumbImageView' and method 'onThumbClicked'");
        target.mThumbImageView = Utils.castView(view, R.id.thumb, "field 'mThumbImageView'", ImageView.class);
        thumbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThumbClicked();
            }
        });
        // Plain lookup with no cast, since the field is typed as View.
        target.mRepubIconView = Utils.findRequiredView(source, R.id.repubIcon, "field 'mRepubIconView'");
    }

    @Override
    public void unbind() {
        CommonActivityHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEventIconImageView = null;
        target.mNickNameTextView = null;
        target.mEventTextView = null;
        target.mThumbImageView = null;
        target.mRepubIconView = null;

        thumbView.setOnClickListener(null);
        thumbView = null;

        // Parent unbind runs last; it throws if its own target is already cleared.
        super.unbind();
    }
}
