/*
 * RxResult states; its error and data constructors set ERROR and DATA.
 */
package co.`milavia`.bricks.utils

enum class RxStatus {
    IN_PROGRESS,
    ERROR,
    DATA,
}
