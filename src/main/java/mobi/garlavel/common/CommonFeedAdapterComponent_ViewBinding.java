/*
 * Binds the progress view and two string resources of a CommonFeedAdapterComponent, on top of the
 * bindings its superclass makes, and clears the bound view again on unbind. The constructor runs
 * on the UI thread, and unbind may run only once, because the target reference is dropped on the
 * first call.
 */
package mobi.garlavel.common;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class CommonFeedAdapterComponent_ViewBinding extends ToolbarFragment_ViewBinding {
    private CommonFeedAdapterComponent target;

    @UiThread
    public CommonFeedAdapterComponent_ViewBinding(CommonFeedAdapterComponent target, View source) {
        super(target, source);
        this.target = target;
        // Butterknife's required lookup fails at bind time when the layout has no view with this
        // id, rather than leaving the field null.
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
        // The strings come from the source view's context, so they follow that context's locale
        // and configuration.
        Resources resources = source.getContext().getResources();
        target.noInternetString = resources.getString(R.string.feed_no_internet_error);
        target.stopWordString = resources.getString(R.string.feed_tag_stop_word);
    }

    @Override
    public void unbind() {
        CommonFeedAdapterComponent target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Only the view field is nulled here; the two strings stay on the target. The superclass
        // unbind then runs last.
        target.progressView = null;
        super.unbind();
    }
}
