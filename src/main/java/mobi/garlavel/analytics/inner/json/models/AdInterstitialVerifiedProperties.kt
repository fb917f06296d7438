/*
 * Properties for the interstitial verified event: one ad serialized as "ad".
 */
package mobi.garlavel.analytics.inner.json.models

import serialization.StringId

data class AdInterstitialVerifiedProperties(@StringId("ad") val ad: Ad)
