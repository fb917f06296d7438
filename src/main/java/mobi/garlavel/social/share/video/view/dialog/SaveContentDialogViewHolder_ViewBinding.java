/*
 * Connects a SaveContentDialogViewHolder to its layout. The constructor looks up each required
 * view by resource id in the source view and stores it in the holder's fields. It also attaches
 * click listeners for cancel, watch-ad yes and watch-ad no, and these call back into the holder.
 * unbind() reverses this by clearing the holder's fields and the listeners, and it can succeed
 * only once.
 */
package mobi.garlavel.social.share.video.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public final class SaveContentDialogViewHolder_ViewBinding implements Unbinder {
    public SaveContentDialogViewHolder target;

    /**
     * Kept so that unbind() can detach the listener; the two views below serve the same purpose
     * for the ad buttons, which have no field in the holder.
     */
    public View saveVideoCancelView;

    public View watchAdYesView;

    public View watchAdNoView;

    @UiThread
    public SaveContentDialogViewHolder_ViewBinding(final SaveContentDialogViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // description string names the field in that error.
        target.saveContentDialogContainer = Utils.findRequiredViewAsType(source, R.id.dialogContainer, "field 'saveContentDialogContainer'", ViewGroup.class);
        target.saveContentProgress = Utils.findRequiredViewAsType(source, R.id.saveVideoProgress, "field 'saveContentProgress'", ProgressBar.class);
        target.saveContentProgressContainer = Utils.findRequiredViewAsType(source, R.id.saveVideoProgressContainer, "field 'saveContentProgressContainer'", ViewGroup.class);
        target.saveContentAnimationView = Utils.findRequiredViewAsType(source, R.id.saveVideoAnimation, "field 'saveContentAnimationView'", LottieAnimationView.class);
        // The cancel view serves two bindings: it is stored in the holder's saveVideoCancel field
        // and it also gets the listener that calls onCancelClicked.
        saveVideoCancelView = Utils.findRequiredView(source, R.id.saveVideoCancel, "field 'saveVideoCancel' and method 'onCancelClicked'");
        target.saveVideoCancel = saveVideoCancelView;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a rapid double tap reaches onCancelClicked only once.
        saveVideoCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelClicked();
            }
        });
        target.saveVideoTitle = Utils.findRequiredViewAsType(source, R.id.saveVideoTitle, "field 'saveVideoTitle'", TextView.class);
        target.adModeContainer = Utils.findRequiredViewAsType(source, R.id.adModeContainer, "field 'adModeContainer'", ViewGroup.class);
        watchAdYesView = Utils.findRequiredView(source, R.id.saveVideoWatchAdYes, "method 'onWatchAdYesClick'");
        watchAdYesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onWatchAdYesClick();
            }
        });
        watchAdNoView = Utils.findRequiredView(source, R.id.saveVideoWatchAdNo, "method 'onWatchAdNoClick'");
        watchAdNoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onWatchAdNoClick();
            }
        });
    }

    @Override
    public void unbind() {
        SaveContentDialogViewHolder target = this.target;
        // A second unbind() throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.saveContentDialogContainer = null;
        target.saveContentProgress = null;
        target.saveContentProgressContainer = null;
        target.saveContentAnimationView = null;
        target.saveVideoCancel = null;
        target.saveVideoTitle = null;
        target.adModeContainer = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous classes that point at the holder.
        saveVideoCancelView.setOnClickListener(null);
        saveVideoCancelView = null;
        watchAdYesView.setOnClickListener(null);
        watchAdYesView = null;
        watchAdNoView.setOnClickListener(null);
        watchAdNoView = null;
    }
}
