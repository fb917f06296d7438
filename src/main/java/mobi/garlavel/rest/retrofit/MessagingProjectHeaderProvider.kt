/*
 * Supplies the "Messaging-Project" REST header. Its value, and whether it should be sent, are read
 * from the current config on each call.
 */
package mobi.garlavel.rest.retrofit

import co.`milavia`.bricks.nets.rest.RestHeader

import mobi.garlavel.config.ConfigProvider

class MessagingProjectHeaderProvider : RestHeader() {
    override fun getValue(): String = ConfigProvider.getCurrentConfig().projectHeader
    override fun isActual(): Boolean = ConfigProvider.getCurrentConfig().isProjectHeaderActual

    override fun getName(): String = "Messaging-Project"
}
