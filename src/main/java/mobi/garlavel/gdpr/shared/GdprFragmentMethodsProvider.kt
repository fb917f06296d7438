/*
 * A pair of hooks, onAttach and onDetach, that take no arguments and return nothing.
 */
package mobi.garlavel.gdpr.shared

interface GdprFragmentMethodsProvider {

    fun onAttach()

    fun onDetach()
}
