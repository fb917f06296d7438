package viewmodel

/**
 * Extra information handed to a factory when it creates a view model.
 */
abstract class CreationExtras {
    /**
     * Private, so extras only gives a read-only view of it.
     */
    private val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     *  Returns the object assigned to the given [Key]
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     *
     * Returns the map of the stored extras
     */
    val extras: Map<Key<*>, Any?>
        get() = map

    /**
     * Key for the elements of [CreationExtras].
     */
    interface Key<T>

    /**
     * Empty/Default implementation of [CreationExtras]
     */
    object Empty : CreationExtras() {
        /**
         * Holds nothing, so every key yields null and callers supply defaults.
         */
        override fun <T> get(key: Key<T>): T? {
            return null
        }
    }
}
