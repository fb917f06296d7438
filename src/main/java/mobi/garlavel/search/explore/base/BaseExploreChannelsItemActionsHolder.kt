package mobi.garlavel.search.explore.base

import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.explore.channel.ChannelParams
import mobi.garlavel.main.NavigationControllerProxy

/**
 * refer is fixed for each instance and written into the params of every channel opened through it.
 */
open class BaseExploreChannelsItemActionsHolder(
        private val navigationControllerProxy: NavigationControllerProxy,
        private val refer: Int
) {

    fun openChannel(channelId: String, channelName: String) {
        val params = ChannelParams.builder()
                .setId(channelId)
                .setName(channelName)
                .setRefer(refer)
                .build()

        navigationControllerProxy.processStartIntent(Navigator.navigateToChannelGrid(params))
    }
}
