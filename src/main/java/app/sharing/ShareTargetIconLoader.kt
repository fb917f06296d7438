/*
 * Finds an app icon for a share action and stores it on that action. loadIcon picks the package
 * per action: a fixed package name for each social app, the default SMS app, or the first activity
 * that can send e-mail. It then asks AppIcons for that package's icon. Because loadIcon begins
 * with a not-UI-thread assertion and queries the package manager, call it from a background
 * thread.
 */
package app.sharing

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Telephony
import app.assertion.Assert
import app.util6.AppIcons
import mobi.garlavel.social.share.actions.ContentAction

class ShareTargetIconLoader(private val context: Context) {

    /**
     * Mutates and returns the same item; when the lookup yields null (an unlisted action, no SMS
     * or e-mail app, or a null icon), the item keeps its existing drawableIcon.
     */
    fun loadIcon(item: ContentAction): ContentAction {
        Assert.assertNotUiThread()
        val icon: Drawable? = when (item) {
            // A SecurityException from either the default-SMS query or the icon load is caught,
            // and the SMS action then gets no icon.
            ContentAction.SMS -> try {
                val packageName = Telephony.Sms.getDefaultSmsPackage(context)
                AppIcons.getAppIcon(context, packageName)
            } catch (ignored: SecurityException) {
                null
            }
            ContentAction.FACEBOOK -> AppIcons.getAppIcon(context, "com.facebook.katana")
            ContentAction.TWITTER -> AppIcons.getAppIcon(context, "com.twitter.android")
            ContentAction.FACEBOOK_MESSENGER -> AppIcons.getAppIcon(context, "com.facebook.orca")
            ContentAction.WHATSAPP -> AppIcons.getAppIcon(context, "com.whatsapp")
            ContentAction.INSTAGRAM -> AppIcons.getAppIcon(context, "com.instagram.android")
            ContentAction.VK -> AppIcons.getAppIcon(context, "com.vkontakte.android")
            ContentAction.ODNOKLASSNIKI -> AppIcons.getAppIcon(context, "ru.ok.android")
            ContentAction.LINKED_IN -> AppIcons.getAppIcon(context, "com.linkedin.android")
            // Uses the package of the first resolved e-mail activity; with no matching activity,
            // the icon is null.
            ContentAction.EMAIL -> {
                val mailsResolveInfo = findEmailResolveInfo(context)
                if (mailsResolveInfo != null) {
                    AppIcons.getAppIcon(context, mailsResolveInfo.activityInfo.packageName)
                } else {
                    null
                }
            }
            else -> null
        }
        if (icon != null) {
            item.drawableIcon = icon
        }
        return item
    }

    /**
     * Takes the first match in the order the package manager returned; an empty list gives null.
     */
    private fun findEmailResolveInfo(context: Context): ResolveInfo? {
        return queryEmailActivities(context)?.firstOrNull()
    }

    /**
     * Tries ACTION_SENDTO with a bare mailto: URI first; only when nothing resolves does it query
     * ACTION_SEND with the message/rfc822 type, and it returns that second list even if it is
     * empty.
     */
    private fun queryEmailActivities(context: Context): List<ResolveInfo>? {
        val pm = context.packageManager
        val mailIntent = Intent(Intent.ACTION_SENDTO)
        mailIntent.data = MAILTO_URI

        val resInfoList = pm.queryIntentActivities(mailIntent, 0)
        if (resInfoList.isEmpty()) {
            // No app handles mailto: links, fall back to any app that sends e-mail messages
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "message/rfc822"

            return pm.queryIntentActivities(sendIntent, 0)
        }
        return resInfoList
    }

    companion object {

        /**
         * Parsed once and reused for every mailto query.
         */
        private val MAILTO_URI = Uri.parse("mailto:")
    }
}
