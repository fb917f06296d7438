/*
 * Contract for a source of startup actions: consumer subscription, triggering and disposal.
 */
package store

interface Bootstrapper<Action> {
    fun subscribe(actionConsumer: (Action) -> Unit)
    fun dispose()
    operator fun invoke()
}
