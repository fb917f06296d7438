/*
 * Shows a rating dialog whose texts come from fragment arguments, and on the positive button opens
 * the app's store page. newInstance puts the five strings into a Bundle. onCreateDialog reads them
 * back, so the dialog can be rebuilt from the same arguments when the fragment is recreated.
 */
package mobi.garlavel.rate

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.dmitriy.tarasov.android.intents.IntentUtils
import mobi.garlavel.analytics.inner.InnerAnalytic

class RateFragment : AppCompatDialogFragment() {

    lateinit var innerAnalytic: InnerAnalytic

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment has no arguments, so it has to be created through newInstance.
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_POSITIVE)) { _, _ -> openStorePage() }
        // Title, neutral and negative are added only when their string is non-null, so a null
        // hides that part of the dialog. Message and positive are always set, even when null. The
        // two extra buttons have no listener and just close the dialog.
        args.getString(ARG_TITLE)?.let { builder.setTitle(it) }
        args.getString(ARG_NEUTRAL)?.let { builder.setNeutralButton(it, null) }
        args.getString(ARG_NEGATIVE)?.let { builder.setNegativeButton(it, null) }
        return builder.create()
    }

    private fun openStorePage() {
        // The fragment may already be detached from its activity when the button fires; in that
        // case nothing opens.
        val activity = activity ?: return
        val packageName = activity.packageName
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI.format(packageName)))
        // Prefers the store app's URI for this package. If no activity handles it, it falls back
        // to the web page URL. The package name fills the %s placeholder of whichever template is
        // chosen.
        val intent = if (IntentUtils.isIntentAvailable(activity, marketIntent)) {
            marketIntent
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_PAGE_URL.format(packageName)))
        }
        // This second check also covers the fallback URL, so a device with neither handler simply
        // does nothing instead of crashing on startActivity.
        if (IntentUtils.isIntentAvailable(activity, intent)) {
            activity.startActivity(intent)
        }
    }

    companion object {
        private const val ARG_TITLE = "RateFragment.TITLE"
        private const val ARG_MESSAGE = "RateFragment.MESSAGE"
        private const val ARG_POSITIVE = "RateFragment.POSITIVE"
        private const val ARG_NEUTRAL = "RateFragment.NEUTRAL"
        private const val ARG_NEGATIVE = "RateFragment.NEGATIVE"
        private const val MARKET_URI = "market://details?id=%s"
        private const val MARKET_PAGE_URL = "https://play.google.com/store/apps/details?id=%s"

        fun newInstance(
            title: String?,
            message: String?,
            positive: String?,
            neutral: String?,
            negative: String?
        ): RateFragment = RateFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE, positive)
                putString(ARG_NEUTRAL, neutral)
                putString(ARG_NEGATIVE, negative)
            }
        }
    }
}
