/*
 * Builds an invite-sent event. The static of factory nests the count in Invites, then in
 * InviteSentProperties, which Gson writes under properties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Invites
import mobi.garlavel.analytics.inner.json.properties.InviteSentProperties

class InviteSentEvent(@SerializedName("properties") val properties: InviteSentProperties) : InnerStatEvent() {
    companion object {

        @JvmStatic
        fun of(count: Int): InviteSentEvent = InviteSentEvent(InviteSentProperties(Invites(count)))
    }
}
