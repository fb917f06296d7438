/*
 * Wraps a GIF drawable as one kind of studio data source.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import mobi.garlavel.video.GifDrawable

data class GifSource(
    val drawable: GifDrawable
) : DataSource()
