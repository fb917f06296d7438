/*
 * Returns the terms-of-service link from the config current at each call.
 */
package mobi.garlavel.mediators.impl

import mobi.garlavel.config.ConfigProvider

internal object TosLinkProvider : () -> String {
    override fun invoke(): String = ConfigProvider.currentConfig.tos
}
