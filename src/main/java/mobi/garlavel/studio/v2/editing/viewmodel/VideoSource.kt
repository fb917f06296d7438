/*
 * Pairs a video Uri with its Size as a DataSource; equality compares both fields.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import android.net.Uri
import android.util.Size

data class VideoSource(
        val uri: Uri,
        val size: Size
) : DataSource()
