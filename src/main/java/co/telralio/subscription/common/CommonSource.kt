/*
 * Fixed set of source values, made Parcelable through @Parcelize so a value can be put into a
 * Bundle or Intent and read back.
 */
package co.telralio.subscription.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public enum class CommonSource : Parcelable {
    PROFILE,
    EDIT_PROFILE,
    FEED,
    MENU,
    SAVE_VIDEO,
    USER_PROFILE,
    HIDE_AD_BANNER,
    AD_REPORT,
    SETTINGS,
    ELEMENT,
    SAVE_NO_WATERMARK,
    DEEPLINK,
    MY_PREMIUM,
    PAYWALL,
    COMMENT_FORMATTING,
    FAST_LOADING,
    RENEW_DIALOG,
    SAVE
}
