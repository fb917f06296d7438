/*
 * FragmentNavigator that ignores both tag-based and default fragment requests.
 */
package app.navigation3

class EmptyTagListener : FragmentNavigator {
    override fun openFragmentByTag(tag: String) {}
    override fun openFragmentDefault() {}
}
