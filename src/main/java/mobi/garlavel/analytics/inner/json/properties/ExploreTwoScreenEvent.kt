/*
 * Screen-view event: the screen name is wrapped in ChannelProperty but serialized under the screen
 * key.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import com.google.gson.annotations.SerializedName

data class ExploreTwoScreenEvent(@field:SerializedName("screen") val screen: ChannelProperty) : InnerStatEvent() {

    constructor(screenName: String) : this(ChannelProperty(screenName))
}
