/*
 * String values that lint accepts, through @StringDef, wherever a chat media file type is
 * expected.
 */
package mobi.garlavel.messenger2.models

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(ChatMediaFileType.IMG, ChatMediaFileType.GIF, ChatMediaFileType.VIDEO)
annotation class ChatMediaFileType {
    companion object {
        const val IMG = "img"
        const val GIF = "gif"
        const val VIDEO = "video"
    }
}
