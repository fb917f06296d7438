/*
 * Declares the single read-only string state that view controllers expose.
 */
package co.`milavia`.bricks.ads

interface BaseViewController {
    val state: String
}
