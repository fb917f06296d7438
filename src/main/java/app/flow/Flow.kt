/*
 * Aliases the kotlinx Flow so app code can import it from app.flow.
 */
package app.flow

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
