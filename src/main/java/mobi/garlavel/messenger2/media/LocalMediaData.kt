/*
 * Pairs an image uri with the pixel width and height it decoded to.
 */
package mobi.garlavel.messenger2.media

import android.net.Uri

data class LocalMediaData(val uri: Uri, val width: Int, val height: Int)
