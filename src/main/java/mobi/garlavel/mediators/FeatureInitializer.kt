/*
 * Contract with a single initialize method taking no input and returning nothing.
 */
package mobi.garlavel.mediators

interface FeatureInitializer {
    fun initialize()
}
