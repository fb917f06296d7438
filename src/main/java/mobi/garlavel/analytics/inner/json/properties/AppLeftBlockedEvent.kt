/*
 * Builds an analytics event whose serialized properties hold a leave entry and an optional ad. The
 * leave entry always uses the literal type redirect, together with the target, the optional URL
 * and the trigger value.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.TriggerNum
import mobi.garlavel.analytics.inner.json.appleft.AppLeaveProperty
import mobi.garlavel.analytics.inner.json.models.Ad
import serialization.StringId

class AppLeftBlockedEvent(to: String, url: String?, triggerNum: TriggerNum, ad: Ad?) :
    InnerStatEvent() {

    /**
     * Built once during construction, and only the trigger field of triggerNum is kept. A null url
     * or ad is passed through unchanged.
     */
    @StringId("properties")
    var properties: AppLeftBlockedProperties = AppLeftBlockedProperties(
        AppLeaveProperty("redirect", to, url, triggerNum.trigger),
        ad
    )

    data class AppLeftBlockedProperties(
        @StringId("leave")
        val appLeaveProperty: AppLeaveProperty,
        @StringId("ad")
        val ad: Ad?
    )
}
