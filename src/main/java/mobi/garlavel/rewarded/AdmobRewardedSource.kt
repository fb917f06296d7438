/*
 * Lists the ad sources that a rewarded-ad screen can be opened for.
 */
package mobi.garlavel.rewarded

enum class AdmobRewardedSource {
    WALLET
}
