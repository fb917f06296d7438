/*
 * Toggles between the main list and an additional layout and delegates loading, error and report
 * indicators to ReportHelper. attach must run first so the two views are found. Before attach or
 * after detach, the visibility changes are skipped through the null checks, but the ReportHelper
 * calls still run.
 */
package explore2.ui

import android.view.View
import com.americasbestpics.R
import mobi.garlavel.helpers.ReportHelper
/**
 * Универсальная логика переключения между основным контентом и состояниями
 * лоадинга/ошибки/пустого состояния
 */
class ExploreTwoStateViews(private val reportHelper: ReportHelper) {
    private var rootView: View? = null
    private var additionalView: View? = null

    fun attach(view: View) {
        reportHelper.bind(view)

        rootView = view.findViewById(R.id.exploreTwoRootList)
        additionalView = view.findViewById(R.id.additionalLayout)
    }

    fun showErrorText(textRes: Int) {
        reportHelper.setReportText(textRes)
        reportHelper.showError()
    }

    fun setRetryListener(retryListener: ReportHelper.RetryListener?) {
        reportHelper.retryListener = retryListener
    }

    /**
     * Reaches the same end state as showContent, only hiding the indicators in a different order.
     */
    fun showResults() {
        reportHelper.apply {
            hideLoading()
            hideReport()
            hideError()
        }

        additionalView?.visibility = View.GONE
        rootView?.visibility = View.VISIBLE
    }

    fun showEmpty() {
        rootView?.visibility = View.GONE
        additionalView?.visibility = View.VISIBLE

        // The report gets a fixed leading string plus the empty-search message and is then shown.
        reportHelper
            .setReportText("\uD83D\uDE2F", R.string.studio_source_websearch_empty)
        reportHelper.showReport()
    }

    fun showLoading() {
        rootView?.visibility = View.GONE
        additionalView?.visibility = View.VISIBLE
        reportHelper.showLoading()
    }

    fun showContent() {
        additionalView?.visibility = View.GONE
        reportHelper.hideReport()
        reportHelper.hideError()
        reportHelper.hideLoading()
        rootView?.visibility = View.VISIBLE
    }

    /**
     * Unbinds ReportHelper and drops both view references so a destroyed view is not held.
     */
    fun detach() {
        reportHelper.unbind()
        rootView = null
        additionalView = null
    }
}
