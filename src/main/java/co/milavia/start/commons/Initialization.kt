/*
 * Declares the suspending init hook that LazyStartup calls from initialize.
 */
package co.`milavia`.start.commons

interface Initialization {
    suspend fun performInit()
}
