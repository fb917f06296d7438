/*
 * Analytics event that names a compilation, which Gson writes under the channel key.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import com.google.gson.annotations.SerializedName

data class ExploreTwoCompilationEvent(@field:SerializedName("channel") val compilation: ChannelProperty) : InnerStatEvent() {

    /**
     * Lets callers that hold only the compilation id string build the event.
     */
    constructor(compilationId: String) : this(ChannelProperty(compilationId))
}
