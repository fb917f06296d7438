/*
 * Event whose one own field is IncorrectVastXmlEventProperties, named properties for Gson.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.InnerStatEvent

import com.google.gson.annotations.SerializedName

class IncorrectVastXmlEvent(
        @SerializedName("properties")
        val properties: IncorrectVastXmlEventProperties
) : InnerStatEvent()
