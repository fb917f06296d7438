/*
 * Declares one method that returns a name as a non-null String.
 */
package app.analytics.api

interface NameProvider {
    fun getName(): String
}
