/*
 * Carries a TiledBitmapDrawable as one kind of MediaSource.
 */
package app.studio.editing

import app.tiles.TiledBitmapDrawable

data class ImageSource(val drawable: TiledBitmapDrawable) : MediaSource()
