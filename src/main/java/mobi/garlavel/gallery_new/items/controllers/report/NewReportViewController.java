/*
 * Shows a gallery report cell: either an empty-feed message with a random emoji, or an error
 * message with a retry button. attach binds the views and reads the message and type from the
 * Bundle that createArguments writes. It then draws them through updateViews, and refreshReport
 * redraws the same bound views with new values. Pressing retry hides the report, shows the
 * progress bar at once and asks the owning fragment to reload. detach releases the bindings and
 * the message.
 */
package mobi.garlavel.gallery_new.items.controllers.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.americasbestpics.R;

import mobi.garlavel.util.GarlaVelUtils;

import co.milavia.bricks.Assert;

import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController;

import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.view.progress.DelayedProgressBar;

import mobi.garlavel.view.UnbinderUtils;

import mobi.garlavel.gallery.items.controllers.report.ReportRefresher;

import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

public class NewReportViewController extends NewGalleryItemViewController implements ReportRefresher {

    @BindView (R.id.reportText)
    protected TextView emptyView;

    @BindView (R.id.tryAgain)
    protected ImageView tryAgain;

    @BindView (R.id.progressView)
    protected DelayedProgressBar progressBar;

    @BindView (R.id.reportLayout)
    protected View reportLayout;

    @BindView (R.id.reportEmodji)
    protected AppCompatTextView mReportEmodji;

    /**
     * Holds the binding made in attach. detach hands it to UnbinderUtils and clears it, so the
     * view fields must not be touched between detach and the next attach.
     */
    private Unbinder unbinder;
    private String reportMessage;
    private ReportItemType reportType;

    public NewReportViewController(NewGalleryViewItemEventListener simpleViewControllerCoreDep, NewGalleryFragment fragment, FragmentActivity activity) {
        super(simpleViewControllerCoreDep, fragment, activity);
    }

    /**
     * The keys written here must match the ones read in attach. reportType must be a
     * ReportItemType constant name, for example "ERROR", because attach parses it with valueOf.
     */
    public static Bundle createArguments(String reportMessage, String reportType) {
        Bundle args = new Bundle();
        args.putString("ARG_REPORT", reportMessage);
        args.putString("ARG_REPORT_TYPE", reportType);
        return args;
    }

    /**
     * Needs bound views and a non-null reportType; a switch on null throws NullPointerException.
     * The progress bar is hidden first, so a refresh after a retry replaces the spinner with the
     * report.
     */
    private void updateViews() {
        progressBar.setVisibility(View.GONE);

        switch (reportType) {
            case EMPTY:
                mReportEmodji.setVisibility(View.VISIBLE);
                mReportEmodji.setText(GarlaVelUtils.getRandomEmoji());
                tryAgain.setVisibility(View.GONE);
                break;
            case ERROR:
                mReportEmodji.setVisibility(View.GONE);
                tryAgain.setVisibility(View.VISIBLE);

                break;
            // Any other ReportItemType value is reported through Assert.fail.
            default:
                Assert.fail("Report type doesn't supported");
        }

        emptyView.setText(reportMessage);
        reportLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void detach() {
        // Unbinding nulls every bound view field, so updateViews may not run again until attach
        // binds a new view.
        UnbinderUtils.unbind(unbinder);
        reportMessage = null;
        unbinder = null;
        super.detach();
    }

    @Override
    public void attach(View view) {
        // Views are bound before the base attach and before updateViews, which reads every bound
        // field.
        unbinder = ButterKnife.bind(this, view);
        super.attach(view);
        Bundle arguments = getArgs();
        reportMessage = arguments.getString("ARG_REPORT");
        // valueOf throws if the stored type string is null or is not a constant name.
        reportType = ReportItemType.valueOf(arguments.getString("ARG_REPORT_TYPE"));
        // A null or empty message means the arguments were not built with a real message.
        Assert.assertFalse("mReport should be isn't empty", TextUtils.isEmpty(reportMessage));
        updateViews();
    }

    /**
     * Switches between the empty and error states in place, reusing the views bound in attach.
     */
    @Override
    public void refreshReport(String text, ReportItemType reportType) {
        reportMessage = text;
        this.reportType = reportType;
        updateViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_report;
    }

    @SuppressWarnings("unused") // Called from the generated view binding
    @OnClick (R.id.tryAgain)
    protected void tryAgain() {
        reportLayout.setVisibility(View.GONE);
        // A zero delay asks DelayedProgressBar to show the bar without waiting.
        progressBar.setVisibilityDelayed(View.VISIBLE, 0L);
        getFragment().retryLoading();
    }
}
