/*
 * Shows a report page inside the gallery: either an error with a retry button or an empty result
 * with a random emoji, in both cases with a text message. The text and type come from a Bundle
 * built by createArgs() and are read back in attach(), which binds the views with ButterKnife
 * before rendering. refreshReport() later replaces the text and type and renders again. Tapping
 * retry hides the report, shows the progress bar and asks the gallery fragment to reload its feed.
 * Rendering needs bound views, so it only works between attach() and detach().
 */
package mobi.garlavel.gallery.items.controllers.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;

import com.americasbestpics.R;

import javax.inject.Inject;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.view.UnbinderUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class ReportViewController extends GalleryItemViewController implements ReportRefresher {

    /**
     * createArgs() and attach() share these Bundle keys, so both sides must use the same
     * constants.
     */
    private static final String ARG_REPORT = "ARG_REPORT";
    private static final String ARG_REPORT_TYPE = "ARG_REPORT_TYPE";

    @BindView(R.id.reportLayout)
    protected View reportLayout;
    @BindView(R.id.reportText)
    protected TextView emptyView;
    @BindView(R.id.tryAgain)
    protected ImageView tryAgain;
    @BindView(R.id.progressView)
    protected DelayedProgressBar progressBar;
    @BindView(R.id.reportEmodji)
    protected EmojiTextView mReportEmodji;

    private String reportText;
    private ReportItemType reportType;
    private Unbinder unbinder;

    /**
     * reportType must be the exact name of a ReportItemType constant, such as "ERROR" or "EMPTY",
     * because attach() converts it with valueOf(), which throws on any other name or on null.
     */
    public static Bundle createArgs(String reportText, String reportType) {
        Bundle args = new Bundle();
        args.putString(ARG_REPORT, reportText);
        args.putString(ARG_REPORT_TYPE, reportType);
        return args;
    }

    @Inject
    public ReportViewController(GalleryViewItemEventListener listener, GalleryFragment galleryFragment, FragmentActivity activity) {
        super(listener, galleryFragment, activity);
    }

    @Override
    public int getLayoutId() {
        return mobi.garlavel.R.layout.gallery_report;
    }

    /**
     * Every render hides the progress bar, so the spinner that tryAgain() shows stays up only
     * until new state is rendered.
     */
    private void renderState(){
        progressBar.setVisibility(View.GONE);
        switch (reportType){
            case ERROR:
                mReportEmodji.setVisibility(View.GONE);
                tryAgain.setVisibility(View.VISIBLE);
                break;
            case EMPTY:
                mReportEmodji.setVisibility(View.VISIBLE);
                mReportEmodji.setText(GarlaVelUtils.getRandomEmoji());
                tryAgain.setVisibility(View.GONE);
                break;
            // Only ERROR and EMPTY are handled; any other type goes to Assert.fail, and if that
            // call returns, the text and layout below are still updated.
            default:
                Assert.fail("Report type doesn't supported");
        }

        emptyView.setText(reportText);
        reportLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void attach(View root) {
        // The views are bound first so that the fields renderState() uses are set; the returned
        // Unbinder is kept for detach().
        unbinder = ButterKnife.bind(this, root);
        super.attach(root);
        Bundle args = getArgs();
        reportText = args.getString(ARG_REPORT);
        reportType = ReportItemType.valueOf(args.getString(ARG_REPORT_TYPE));
        // A null or empty report text fails this assertion, because the report would have no
        // message to show.
        Assert.assertFalse("mReport should be isn't empty", TextUtils.isEmpty(reportText));
        renderState();
    }

    @Override
    public void detach() {
        // Once the views are unbound, renderState() must not run again; reportText and the
        // unbinder are dropped, while reportType keeps its last value.
        UnbinderUtils.unbind(unbinder);
        reportText = null;
        unbinder = null;
        super.detach();
    }

    @Override
    public void refreshReport(String reportText, ReportItemType reportTypeInt) {
        this.reportText = reportText;
        this.reportType = reportTypeInt;
        renderState();
    }

    @OnClick(R.id.tryAgain)
    protected void tryAgain() {
        // The report is hidden before the feed update so that the progress bar, requested with a
        // delay of 0, takes its place.
        reportLayout.setVisibility(View.GONE);
        progressBar.setVisibilityDelayed(View.VISIBLE, 0L);
        getFragment().updateFeed();
    }
}
