/*
 * Pairs a message id and chat name with an integer status and optional error text.
 */
package app.chat.media

data class UploadState(
    val messageId: String,
    val chatName: String,
    val status: Int,
    val errorDescription: String?
)
