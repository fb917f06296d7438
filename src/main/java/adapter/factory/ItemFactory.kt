package adapter.factory

/**
 * Creates some items for current position
 * Returns [Entity]
 */
interface ItemFactory<out Entity : Any> {
    /**
     * Builds the item for the given position; Entity is covariant, so a factory of a subtype fits.
     */
    fun createItem(originalPosition: Int): Entity
}
