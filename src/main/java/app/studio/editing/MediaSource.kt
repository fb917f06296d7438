package app.studio.editing

/**
 * Represents the source of media shared through [MediaSourceViewModel].
 */
sealed class MediaSource
