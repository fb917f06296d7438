package content.listener

import app.feed.menu.ZenmeLinListener
import zenmelin.ZenmeLinContract
import presenter.Controller

interface ContentResultListener : Controller<ZenmeLinContract> {
    /**
     * Takes a nullable listener; the controller is typed to ZenmeLinContract.
     */
    fun setZenmeLinListener(listener: ZenmeLinListener?)
}
