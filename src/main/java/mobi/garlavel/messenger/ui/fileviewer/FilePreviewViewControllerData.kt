/*
 * Carries a previewed file's URI and a GIF flag, false by default.
 */
package mobi.garlavel.messenger.ui.fileviewer

import android.net.Uri

data class FilePreviewViewControllerData(val uri: Uri, val isGif: Boolean = false)
