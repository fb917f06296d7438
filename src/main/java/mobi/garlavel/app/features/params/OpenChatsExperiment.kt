package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.VariantSetting

class OpenChatsExperiment : VariantSetting(
    expName = "2024_04_02_chat_open_chats",
    isEnabledForVariantA = true,
    variantsAvailable = "B"
) {

    val isShowUploadFileButton by parameter("media_upload", false)

    /**
     * Variant A returns false here even though isEnabledForVariantA is set.
     */
    fun isExpEnabled(): Boolean = isEnabled() && !isVariantA()
}
