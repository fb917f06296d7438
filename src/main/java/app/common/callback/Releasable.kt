package app.common.callback

/**
 * an abstraction that represents an object which releases its data when release2() is called
 */
interface Releasable {
    /**
     * Implementations drop the data they hold when this is called.
     */
    fun release2()
}
