/*
 * Opens a channel's grid screen: openChannel builds ChannelParams with the id, using the channel
 * name as the tag, and passes the navigation intent to the proxy.
 */
package mobi.garlavel.search.explore.base

import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.explore.channel.ChannelParams
import mobi.garlavel.main.NavigationControllerProxy

open class BaseExploreChannelsItemActionsHolder(
        private val navigationControllerProxy: NavigationControllerProxy
) {

    fun openChannel(channelId: String, channelName: String) {
        val params = ChannelParams.builder()
                .setChannelId(channelId)
                .setTag(channelName)
                .build()

        navigationControllerProxy.processStartIntent(Navigator.navigateToChannelGrid(params))
    }
}
