/*
 * Switches one screen among list, loading, error, empty and report states by toggling two views
 * and delegating overlay handling to ReportHelper. bind must run first to find both views and bind
 * ReportHelper; until then, and after unbind, the show methods change only ReportHelper and leave
 * the views alone.
 */
package mobi.garlavel.explore2.ui.fragment.base

import android.view.View
import androidx.annotation.StringRes
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.helpers.ReportHelper

@FragmentScope
class ExploreTwoReportHelper @Inject constructor(private val reportHelper: ReportHelper) {
    /**
     * Both references stay null outside bind and unbind, which is why every visibility change uses
     * a safe call.
     */
    private var rootList: View? = null
    private var additionalLayout: View? = null

    fun bind(view: View) {
        reportHelper.bind(view)
        rootList = view.findViewById(R.id.exploreTwoRootList)
        additionalLayout = view.findViewById(R.id.additionalLayout)
    }

    fun setReportText(@StringRes textRes: Int) {
        reportHelper.setReportText(textRes)
    }

    fun setRetryListener(retryListener: ReportHelper.RetryListener?) {
        reportHelper.retryListener = retryListener
    }

    /**
     * Clears every ReportHelper overlay and the additional layout before revealing the list, so no
     * older state stays visible.
     */
    fun showContent() {
        reportHelper.hideLoading()
        reportHelper.hideError()
        reportHelper.hideReport()
        additionalLayout?.visibility = View.GONE
        rootList?.visibility = View.VISIBLE
    }

    fun showError() {
        rootList?.visibility = View.GONE
        additionalLayout?.visibility = View.VISIBLE
        reportHelper.showError()
    }

    /**
     * Hides error and report before showing loading, so only the spinner appears inside the
     * additional layout.
     */
    fun showLoading() {
        additionalLayout?.visibility = View.VISIBLE
        reportHelper.hideError()
        reportHelper.hideReport()
        reportHelper.showLoading()
        rootList?.visibility = View.GONE
    }

    /**
     * Supplies a fixed symbol string with the empty-search message and then shows the report.
     */
    fun showEmpty() {
        rootList?.visibility = View.GONE
        additionalLayout?.visibility = View.VISIBLE
        reportHelper.setReportText("\ud83d\ude2f", R.string.studio_source_websearch_empty)
        reportHelper.showReport()
    }

    fun showReport() {
        rootList?.visibility = View.GONE
        additionalLayout?.visibility = View.VISIBLE
        reportHelper.showReport()
    }

    /**
     * Drops the view references so this helper, scoped to the fragment, keeps no views after
     * unbind.
     */
    fun unbind() {
        reportHelper.unbind()
        rootList = null
        additionalLayout = null
    }
}
