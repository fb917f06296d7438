/*
 * Carries a GifVideoLoader as one kind of MediaSource.
 */
package app.studio.editing

import mobi.garlavel.video.GifVideoLoader

data class GifSource(val drawable: GifVideoLoader) : MediaSource()
