/*
 * Declares opening a root screen by tag string or a default screen.
 */
package app.navigation3

interface FragmentNavigator {
    fun openFragmentByTag(tag: String)
    fun openFragmentDefault()
}
