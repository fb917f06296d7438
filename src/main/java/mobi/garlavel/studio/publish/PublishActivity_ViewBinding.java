/*
 * Looks up three views of a PublishActivity under a root view, stores them in the activity's
 * fields, and clears them again on unbind. A binding holds the activity until unbind, which may
 * succeed only once.
 */
package mobi.garlavel.studio.publish;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.progress.DelayedProgressBar;

public class PublishActivity_ViewBinding implements Unbinder {
    public PublishActivity activity;

    @UiThread
    public PublishActivity_ViewBinding(PublishActivity activity) {
        // Uses the window's decor view as the root, so the activity's content must already be in
        // place for the lookups below to find the views.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PublishActivity_ViewBinding(PublishActivity activity, View sourceView) {
        this.activity = activity;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name only feeds that error message. The ids come from two different R
        // classes.
        activity.progressBar = Utils.findRequiredViewAsType(sourceView, R.id.progressView, "field 'progressBar'", DelayedProgressBar.class);
        activity.mSubscribersOnlyLayout = Utils.findRequiredViewAsType(sourceView, mobi.garlavel.R.id.subscribersOnlySection, "field 'mSubscribersOnlyLayout'", LinearLayout.class);
        activity.mSubsOnlySwitch = Utils.findRequiredViewAsType(sourceView, mobi.garlavel.R.id.subscribersOnlySwitch, "field 'mSubsOnlySwitch'", SwitchCompat.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PublishActivity activity = this.activity;
        // A second unbind finds the activity reference already null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.progressBar = null;
        activity.mSubscribersOnlyLayout = null;
        activity.mSubsOnlySwitch = null;
    }
}
