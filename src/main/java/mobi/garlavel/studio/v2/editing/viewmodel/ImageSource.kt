/*
 * Wraps a sliced drawable as one kind of studio data source.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import co.`milavia`.bricks.art.drawable.SlicedDrawable

data class ImageSource(
    val drawable: SlicedDrawable
) : DataSource()
