/*
 * Event for sharing a compilation: the compilation goes under the channel key and the social type
 * under social.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import com.google.gson.annotations.SerializedName

data class ExploreTwoCompilationShareEvent(@field:SerializedName("channel") val compilation: ChannelProperty, @field:SerializedName("social") val social: ExploreTwoSocialType) : InnerStatEvent() {

    /**
     * Wraps both plain strings in their property types.
     */
    constructor(compilationId: String, socialType: String) : this(ChannelProperty(compilationId), ExploreTwoSocialType(socialType))
}
