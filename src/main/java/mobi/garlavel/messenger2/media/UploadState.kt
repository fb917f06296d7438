/*
 * Holds a snapshot of upload progress for one message in a named chat, with an optional error
 * description.
 */
package mobi.garlavel.messenger2.media

data class UploadState(
    val messageId: String,
    val chatName: String,
    @UploadStatus val status: Int,
    val errorDescription: String?
)
