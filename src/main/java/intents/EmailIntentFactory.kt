/*
 * Builds share and email intents and checks whether an intent can be handled or a package is
 * installed; both checks return false for a null context. createEmailIntent starts from
 * createShareIntent with the message/rfc822 type and adds the recipient.
 */
package intents

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.dmitriy.tarasov.android.intents.IntentUtils

object EmailIntentFactory {

    @JvmStatic
    fun canResolve(context: Context?, intent: Intent): Boolean =
        context != null && IntentUtils.isIntentAvailable(context, intent)

    @JvmStatic
    fun isPackageInstalled(context: Context?, packageName: String): Boolean {
        if (context == null) return false
        // A missing package throws NameNotFoundException, which is returned as false.
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun createShareIntent(subject: String?, text: String?, mimeType: String?, uri: Uri?): Intent =
        Intent(Intent.ACTION_SEND).apply {
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            text?.let { putExtra(Intent.EXTRA_TEXT, it) }
            // A stream uri also gets the read-grant flag so the receiving app may open it.
            uri?.let {
                putExtra(Intent.EXTRA_STREAM, it)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            type = mimeType ?: "text/plain"
        }

    @JvmStatic
    fun createEmailIntent(to: String?, subject: String?, text: String?, uri: Uri?): Intent =
        createShareIntent(subject, text, "message/rfc822", uri).apply {
            // The single address is wrapped in an array, the form EXTRA_EMAIL takes.
            to?.let { putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
        }
}
