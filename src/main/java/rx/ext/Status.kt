/*
 * States a Resource can carry: in progress, failed, or holding data.
 */
package rx.ext

enum class Status {
    IN_PROGRESS,
    ERROR,
    DATA
}
