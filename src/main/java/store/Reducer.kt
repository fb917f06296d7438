/*
 * Computes the next state from the current state and a message, as an extension on State.
 */
package store

fun interface Reducer<State, Message> {
    fun State.reduce(msg: Message): State
}
