/*
 * Marker type whose type parameter ties an event key to its payload.
 */
package app.events

open class TypedKey<T>
