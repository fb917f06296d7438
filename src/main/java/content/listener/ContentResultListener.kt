package content.listener

import app.feed.menu.ZenmeLinListener
import zenmelin.ZenmeLinContract
import mobi.garlavel.mvi.MviController

interface ContentResultListener : MviController<ZenmeLinContract> {
    /**
     * Takes a nullable listener; the controller is typed to ZenmeLinContract.
     */
    fun setZenmeLinListener(listener: ZenmeLinListener?)
}
