/*
 * Chat antispam variant experiment that defaults to variant B, with one switch per chat type where
 * only one-on-one starts false. isExpEnabled also requires the variant not to be A.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.VariantSetting

class AntispamChatsExperiment : VariantSetting("2024_04_11_chat_antispam", true, false, defaultVariant = "B") {
    val isAntispamInPrivateEnabled: Boolean by parameter("antispam_in_private_group", true)
    val isAntispamInOpenEnabled: Boolean by parameter("antispam_in_open_group", true)
    val isAntispamInOneOnOneEnabled: Boolean by parameter("antispam_in_one_on_one", false)
    fun isExpEnabled(): Boolean = isEnabled && !isVariantA()
}
