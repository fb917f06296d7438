/*
 * asGeneric and asError are unchecked casts that throw ClassCastException on any other kind; test
 * with isError first.
 */
package wamp.messages

@Suppress("NOTHING_TO_INLINE")
inline fun WampMessage.isError(): Boolean = this is WampMessage.ErrorMessage

fun WampMessage.asGeneric(): WampMessage.Generic = this as WampMessage.Generic

fun WampMessage.asError(): WampMessage.ErrorMessage = this as WampMessage.ErrorMessage
