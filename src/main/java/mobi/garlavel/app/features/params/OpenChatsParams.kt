/*
 * Declares open chat options: the file upload button is hidden by default and antispam is on by
 * default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class OpenChatsParams : FeatureSetting("chat_open_chats", true) {

    val isShowUploadFileButton: Boolean by parameter("media_upload", false)

    val isAntispamEnabled: Boolean by parameter("antispam", true)
}
