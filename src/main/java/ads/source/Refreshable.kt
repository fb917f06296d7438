/*
 * Declares a single refresh hook for components that can reload themselves.
 */
package ads.source

interface Refreshable {
    fun refresh()
}
