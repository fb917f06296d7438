/*
 * Gallery item controller that shows an error or empty-result report with a retry button.
 * attachView binds the views, reads the report text and type from the bundle built by createArgs,
 * then calls updateViews. onReport lets the same holder show a later report. Tapping try again
 * hides the report, shows the progress bar and asks the fragment to retry loading. onResume clears
 * the click listener, the view references and the report text before calling the superclass.
 */
package gallery.report

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import app.assertion.Assert
import app.gallery.controller.BaseGalleryItemController
import app.gallery.events.GalleryLoaderBridge
import app.report.ReportListener
import app.util6.FormatUtils
import com.americasbestpics.R
import mobi.garlavel.gallery.adapter.ReportItemType
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.view.progress.DelayedProgressBar

class ReportViewHolder(
  galleryViewItemEventListener: GalleryLoaderBridge,
  galleryFragment: NewGalleryFragment,
  activity: FragmentActivity,
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity), ReportListener {

  /**
   * Needs attachView to have bound the views first, because updateViews dereferences them with !!.
   */
  override fun onReport(report: String, type: ReportItemType) {
    mReport = report
    mReportType = type
    updateViews()
  }

  private fun onTryAgainClick(view: View?) {
    hideReportAndRetry()
  }

  /**
   * The progress bar is always hidden. ERROR shows the retry button and no emoji, while EMPTY
   * shows a random emoji and hides retry. Any other type, null included, goes to Assert.fail.
   */
  private fun updateViews() {
    mProgressView!!.setVisibility(View.GONE)
    when (mReportType) {
      ReportItemType.ERROR -> {
        mEmodjiView!!.setVisibility(View.GONE)
        mTryAgainView!!.setVisibility(View.VISIBLE)
      }
      ReportItemType.EMPTY -> {
        mEmodjiView!!.setVisibility(View.VISIBLE)
        mEmodjiView!!.setText(FormatUtils.randomEmoji())
        mTryAgainView!!.setVisibility(View.GONE)
      }
      else -> Assert.fail("Report type doesn't supported")
    }
    mReportTextView!!.text = mReport
    mReportLayout!!.visibility = View.VISIBLE
  }

  /**
   * The progress bar takes the place of the hidden report while the fragment reloads.
   */
  private fun hideReportAndRetry() {
    mReportLayout!!.visibility = View.GONE
    mProgressView!!.setVisibilityDelayed(View.VISIBLE, 0)
    fragment.retryLoading()
  }

  override fun getLayoutId(): Int {
    return R.layout.gallery_report
  }

  public override fun onResume() {
    if (mTryAgainView != null) {
      mTryAgainView!!.setOnClickListener(null)
    }
    mReportLayout = null
    mReportTextView = null
    mTryAgainView = null
    mProgressView = null
    mEmodjiView = null
    mReport = null
    super.onResume()
  }

  override fun attachView(view: View) {
    mReportLayout = view.findViewById(R.id.reportLayout)
    mReportTextView = view.findViewById(R.id.reportText)
    mTryAgainView = view.findViewById(R.id.tryAgain)
    mProgressView = view.findViewById(R.id.progressView)
    mEmodjiView = view.findViewById(R.id.reportEmodji)
    mTryAgainView!!.setOnClickListener { onTryAgainClick(it) }
    super.attachView(view)
    // The arguments must be set, for example by createArgs, or the !! throws. A missing type
    // string throws at the !!, and an unknown one throws at valueOf.
    val bundle = args!!
    mReport = bundle.getString(ARG_REPORT)
    mReportType = ReportItemType.valueOf(bundle.getString(ARG_REPORT_TYPE)!!)
    Assert.assertFalse("mReport should be isn't empty", TextUtils.isEmpty(mReport))
    updateViews()
  }

  /**
   * The view fields stay null until attachView and are set back to null in onResume.
   */
  private var mReport: String? = null
  private var mReportType: ReportItemType? = null
  private var mReportLayout: View? = null
  private var mReportTextView: TextView? = null
  private var mTryAgainView: ImageView? = null
  private var mProgressView: DelayedProgressBar? = null
  private var mEmodjiView: AppCompatTextView? = null

  companion object {
    private const val ARG_REPORT = "ARG_REPORT"
    private const val ARG_REPORT_TYPE = "ARG_REPORT_TYPE"

    /**
     * @return Returns bundle with data required for inflating {@link ReportViewHolder}
     *
     * @param report     report which explains a reason of failing
     * @param reportType report type
     */
    fun createArgs(report: String?, reportType: String?): Bundle {
      // reportType should be a ReportItemType name, because attachView parses it with valueOf.
      val args = Bundle()
      args.putString(ARG_REPORT, report)
      args.putString(ARG_REPORT_TYPE, reportType)
      return args
    }
  }
}
