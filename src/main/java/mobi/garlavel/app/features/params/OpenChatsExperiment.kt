package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.VariantSetting

class OpenChatsExperiment : VariantSetting(
    name = "2024_04_02_chat_open_chats",
    isEnabledByDefault = true,
    defaultVariant = "B"
) {

    val isShowUploadFileButton by parameter("media_upload", false)

    /**
     * Variant A returns false here even though isEnabledByDefault is set.
     */
    fun isExpEnabled(): Boolean = isEnabled && !isVariantA()
}
