/*
 * Reads CCPA settings: whether the config enables the IAB CCPA dialog, and a null-safe flag.
 */
package mobi.garlavel.privacy

import kotlin.jvm.JvmStatic
import mobi.garlavel.config.ConfigProvider

object CcpaCriterion {

    @JvmStatic
    fun hasIABCcpaDialog() = ConfigProvider.getCurrentConfig().hasIABCcpaDialog

    fun isApplicable(isApplicable: Boolean?): Boolean = isApplicable == true
}
