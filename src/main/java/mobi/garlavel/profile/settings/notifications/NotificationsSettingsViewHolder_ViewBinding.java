/*
 * Binds the views of a NotificationsSettingsViewHolder from a root view and wires its save and
 * back clicks, then undoes all of it in unbind(). The constructor looks up each required view by
 * id and stores most of them on the holder. It keeps its own references to the two clickable views
 * so their listeners can be removed later. unbind() may run only once; a second call throws.
 */
package mobi.garlavel.profile.settings.notifications;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public final class NotificationsSettingsViewHolder_ViewBinding implements Unbinder {
    private NotificationsSettingsViewHolder target;
    /**
     * Kept here because unbind nulls target.saveView but still has to detach the listener from
     * this view.
     */
    private View saveViewRef;
    /**
     * The back button is bound only for its click handler, so this field is the sole reference to
     * it.
     */
    private View backButtonView;

    @UiThread
    public NotificationsSettingsViewHolder_ViewBinding(final NotificationsSettingsViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if
        // the id is missing under source or the view has a different type.
        target.settingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.settingsRecyclerView, "field 'settingsRecyclerView'", RecyclerView.class);
        target.progressView = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
        target.requestableLayout = Utils.findRequiredView(source, com.americasbestpics.R.id.requestableLayout, "field 'requestableLayout'");
        View view = Utils.findRequiredView(source, R.id.saveView, "field 'saveView' and method 'onSaveClicked'");
        target.saveView = view;
        this.saveViewRef = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
        // double tap calls onSaveClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveClicked();
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.backButton, "method 'onBackClicked'");
        this.backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationsSettingsViewHolder boundTarget = this.target;
        // target is cleared on the first unbind, so a null here means unbind already ran.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            boundTarget.settingsRecyclerView = null;
            boundTarget.progressView = null;
            boundTarget.requestableLayout = null;
            boundTarget.saveView = null;
            // The anonymous listeners capture target, so clearing them stops the views from
            // keeping the holder reachable after unbind.
            this.saveViewRef.setOnClickListener(null);
            this.saveViewRef = null;
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
        }
    }
}
