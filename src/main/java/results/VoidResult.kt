/*
 * Singleton placeholder result; value returns the object itself for Java callers.
 */
package results

object VoidResult {

    @JvmStatic
    fun value(): VoidResult = this
}
