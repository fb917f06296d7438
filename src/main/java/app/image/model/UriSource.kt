/*
 * Image data source that keeps a Uri private.
 */
package app.image.model

import android.net.Uri

class UriSource(private val uri: Uri) : ImageData.Source()
