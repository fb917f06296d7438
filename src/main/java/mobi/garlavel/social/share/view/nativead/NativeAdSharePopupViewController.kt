/*
 * Extends the popup controller contract with opening the native-ad actions sheet.
 */
package mobi.garlavel.social.share.view.nativead

import mobi.garlavel.social.share.view.NewSharePopupViewController

interface NativeAdSharePopupViewController : NewSharePopupViewController {
    fun showAdNativeSheet()
}
