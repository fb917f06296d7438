/*
 * Connects a NewReportViewController to its inflated layout. The constructor looks up each
 * required view by id and stores it in the controller's fields, and routes clicks on the retry
 * image to the controller's tryAgain through a debouncing listener. unbind reverses this once,
 * nulling the fields and removing the listener; a second call throws IllegalStateException.
 */
package mobi.garlavel.gallery_new.items.controllers.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.progress.DelayedProgressBar;

public class NewReportViewController_ViewBinding implements Unbinder {

    private NewReportViewController target;

    /**
     * Kept apart from the target's field so unbind can still remove the click listener after that
     * field is nulled.
     */
    private View tryAgainView;

    @UiThread
    public NewReportViewController_ViewBinding(final NewReportViewController target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, and the quoted field name
        // goes into the message.
        target.reportLayout = Utils.findRequiredView(source, R.id.reportLayout, "field 'reportLayout'");
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'emptyView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgain' and method 'tryAgain'");
        target.tryAgain = Utils.castView(view, R.id.tryAgain, "field 'tryAgain'", ImageView.class);
        tryAgainView = view;
        // The debouncing listener filters rapid repeated clicks, so one double tap does not start
        // two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.tryAgain();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressBar'", DelayedProgressBar.class);
        target.mReportEmodji = Utils.findRequiredViewAsType(source, R.id.reportEmodji, "field 'mReportEmodji'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewReportViewController target = this.target;
        // Makes unbind single-use, because the target reference is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reportLayout = null;
        target.emptyView = null;
        target.tryAgain = null;
        target.progressBar = null;
        target.mReportEmodji = null;

        tryAgainView.setOnClickListener(null);
        tryAgainView = null;
    }
}
