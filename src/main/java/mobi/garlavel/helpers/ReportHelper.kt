/*
 * Drives a report area inside a screen: a layout with an emoji, a text, a try-again button and a
 * progress view. bind looks these views up by id from a root view and unbind releases them, and
 * every setter and show or hide call uses safe calls, so before bind they do nothing. A click on
 * try again hides the error and then calls retryListener.
 */
package mobi.garlavel.helpers

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R

class ReportHelper @Inject constructor() {

    var retryListener: RetryListener? = null
    var reportLayout: View? = null
        private set
    var reportEmodji: TextView? = null
        private set
    var reportText: TextView? = null
        private set
    var tryAgainView: View? = null
        private set
    var progressBar: View? = null
        private set

    fun interface RetryListener {
        fun onRetryClicked()
    }

    fun setReportText(emodji: String?, text: String?) {
        reportEmodji?.text = emodji
        reportText?.text = text
    }

    fun setReportText(emodji: String?, @StringRes textId: Int) {
        reportEmodji?.text = emodji
        reportText?.setText(textId)
    }

    fun setReportText(@StringRes textId: Int) {
        reportText?.setText(textId)
    }

    private fun onTryAgainClicked(view: View) {
        retryFromError()
    }

    private fun retryFromError() {
        hideError()
        notifyRetryListener()
    }

    private fun notifyRetryListener() {
        retryListener?.onRetryClicked()
    }

    /**
     * Any view whose id is missing stays null, and calls that touch it are then skipped.
     */
    fun bind(rootView: View) {
        reportLayout = rootView.findViewById(R.id.reportLayout)
        reportEmodji = rootView.findViewById(R.id.reportEmodji)
        reportText = rootView.findViewById(R.id.reportText)
        // The click listener is a function reference, so the same handler serves every bind.
        tryAgainView = rootView.findViewById<View>(R.id.tryAgain)?.apply { setOnClickListener(::onTryAgainClicked) }
        progressBar = rootView.findViewById(R.id.progressView)
    }

    /**
     * The click listener and every view reference are cleared, so the helper no longer points at
     * the views, and a new bind is needed before it can be used again.
     */
    fun unbind() {
        tryAgainView?.setOnClickListener(null)
        retryListener = null
        reportLayout = null
        reportEmodji = null
        reportText = null
        tryAgainView = null
        progressBar = null
    }

    fun showLoading() {
        ViewUtils.setVisibility(arrayOf(progressBar), true)
    }

    fun hideLoading() {
        ViewUtils.setVisibility(arrayOf(progressBar), false)
    }

    fun showError() {
        ViewUtils.setVisibility(arrayOf(tryAgainView, reportLayout), true)
        // In the error state the emoji is hidden, even if setReportText gave it text.
        ViewUtils.setVisibility(arrayOf<View?>(reportEmodji), false)
        hideLoading()
    }

    fun hideError() {
        ViewUtils.setVisibility(arrayOf(tryAgainView, reportEmodji, reportLayout), false)
    }

    fun showReport() {
        ViewUtils.setVisibility(arrayOf(tryAgainView), false)
        // The emoji shows only when it has text, so after setReportText(null, "Nothing here") only
        // the text is visible.
        ViewUtils.setVisibility(arrayOf<View?>(reportEmodji), !TextUtils.isEmpty(reportEmodji?.text))
        ViewUtils.setVisibility(arrayOf(reportLayout), true)
        hideLoading()
    }

    fun hideReport() {
        ViewUtils.setVisibility(arrayOf(tryAgainView, reportEmodji, reportLayout), false)
    }
}
