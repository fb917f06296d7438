/*
 * Rewarded interstitial config for AdMob, fixed to the ADMOB_REWARDED_INTERSTITIAL_CID id.
 */
package p.haeg.adapter

import org.json.JSONObject

internal class AdmobRewardedInterstitialConfig(adMobObj: JSONObject?) :
    RewardedInterstitialConfig(adMobObj, AdObjectType.ADMOB_REWARDED_INTERSTITIAL_CID)
