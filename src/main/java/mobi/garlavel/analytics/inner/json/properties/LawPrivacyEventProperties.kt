/*
 * Pairs a privacy screen with the law it concerns, which Gson writes under the JSON keys "screen"
 * and "law".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.LawPrivacyScreen

data class LawPrivacyEventProperties(
    @SerializedName("screen")
    val screen: LawPrivacyScreen,
    @SerializedName("law")
    val law: LawPrivacyLawProperty
)
