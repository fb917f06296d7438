/*
 * Rewarded interstitial config bound to the GAM rewarded interstitial object type.
 */
package p.haeg.adapter

import org.json.JSONObject

class GamRewardedInterstitialAd constructor(adMobObj: JSONObject?): RewardedInterstitialConfig(adMobObj, AdObjectType.GAM_REWARDED_INTERSTITIAL_CID)
