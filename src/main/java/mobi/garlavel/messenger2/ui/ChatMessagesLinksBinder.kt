/*
 * Turns web and handled deep-link URLs in chat text into clickable spans and opens them on tap.
 * Each match is parsed to a Uri, and a span is added only for http or https links or for URIs the
 * deep-link dispatcher can handle. A tap on a dispatchable link resolves through the dispatcher
 * and starts the result inside this app's package. Other links open in a custom tab when an
 * activity can resolve them. Every failure runs a runnable that shows a no-activity message.
 */
package mobi.garlavel.messenger2.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.UriUtils
import com.americasbestpics.R
import app.deeplink.DeepLinkDispatcher
import intents.EmailIntentFactory
import events.intent.IntentListenerRegistry
import java.util.regex.Pattern
import app.api.ApiHub

class ChatMessagesLinksBinder(
    private val deepLinkingProcessor: DeepLinkDispatcher,
    private val fragment: Fragment

) {

    private val linkPattern =
        Pattern.compile("(https?|ifunny)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")

    fun bindLinks(
        textView: TextView,
        text: CharSequence?
    ) {
        // requireActivity throws when the fragment is detached, so binding must happen while it is
        // attached.
        val activity = fragment.requireActivity()
        linkifyText(textView, text, NoActivityRunnable(activity))
    }


    private fun linkifyText(
        textView: TextView, text: CharSequence?,
        errorRunnable: Runnable
    ) {
        // Spans go onto a copy of the text, which then replaces the view's text; a null text
        // becomes "null" through valueOf.
        val ss = SpannableString.valueOf(text)
        val matcher = linkPattern.matcher(ss)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            val uri = Uri.parse(matcher.group(0))
            val scheme = uri.scheme
            if (TextUtils.equals(scheme, "http") ||
                TextUtils.equals(scheme, "https") || deepLinkingProcessor.canHandleUri(uri)
            ) {
                applyLinkSpan(uri, start, end, ss, errorRunnable)
            }
        }
        textView.text = ss
        // Without LinkMovementMethod the view would not deliver taps to the URLSpan's onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun applyLinkSpan(
        uri: Uri,
        start: Int,
        end: Int,
        ss: Spannable,
        errorRunnable: Runnable
    ) {
        ss.setSpan(object : URLSpan(uri.toString()) {
            override fun onClick(widget: View) {
                openUri(uri, errorRunnable)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun openUri(
        uri: Uri, errorRunnable: Runnable
    ) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("deeplink_messenger", true)
        // Dispatchable URIs take the deep-link route even when they are plain http or https.
        if (deepLinkingProcessor.canHandleUri(uri)) {
            deepLinkingProcessor.dispatch(
                fragment.activity,
                intent,
                false,
                object : DeepLinkDispatcher.ResolveCallback {
                    override fun onIntentResolved(resolvedIntent: Intent) {
                        // Pinning the resolved intent to this app's package keeps it from opening
                        // in another app.
                        resolvedIntent.setPackage(fragment.requireActivity().packageName)
                        fragment.startActivity(resolvedIntent)
                    }

                    override fun onFailure() {
                        errorRunnable.run()
                    }
                })
        } else {
            intent.data = uri
            IntentListenerRegistry.markIntentGuarded(intent)
            val context = fragment.requireContext()
            // The resolvability check uses the guarded intent, but the tab opens the Uri itself.
            if (EmailIntentFactory.canResolve(context, intent)) {
                UriUtils.openInCustomTab(uri, fragment.requireActivity())
            } else {
                errorRunnable.run()
            }
        }
    }

    fun openDeepLink(uri: Uri) {
        val activity = fragment.requireActivity()
        openUri(uri, NoActivityRunnable(activity))
    }

    companion object

    private class NoActivityRunnable constructor(private val activity: Activity) : Runnable {
        override fun run() {
            // The activity is captured when binding starts, so the message targets that activity
            // even if the tap comes later.
            ApiHub.getSecondaryApi().showResource(activity, R.string.messenger_no_activity_for_link)
        }
    }
}
