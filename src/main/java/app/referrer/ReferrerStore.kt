/*
 * Contract for saving the referrer name, deeplink, uid and image URL, all nullable; the deeplink
 * is the only value that can be read back.
 */
package app.referrer

interface ReferrerStore {
    fun setReferrerName(afReferrerName: String?)
    fun setReferrerDeeplink(afDeeplink: String?)
    fun getReferrerDeeplink(): String?
    fun setReferrerUid(afReferrerUid: String?)
    fun setReferrerImageUrl(afReferrerImageUrl: String?)
}
