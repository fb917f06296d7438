package app.gallery.types

/**
 * Stores a position, [DEFAULT_POSITION] until one is set.
 */
class PositionHolder {
    companion object {
        private const val DEFAULT_POSITION = -1
    }

    /**
     * Any Int is accepted. Callers must treat -1 as unset.
     */
    var position = DEFAULT_POSITION
}
