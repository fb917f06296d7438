/*
 * Properties for the interstitial closed event: one ad serialized as "ad".
 */
package mobi.garlavel.analytics.inner.json.models

import serialization.StringId

data class AdInterstitialClosedProperties(@StringId("ad") val ad: Ad)
