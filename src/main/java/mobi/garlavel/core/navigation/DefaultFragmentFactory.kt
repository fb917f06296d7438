/*
 * Creates fragments for the FragmentManager by finding an injected builder whose class matches the
 * requested name, and falls back to the default reflective creation when none matches.
 */
package mobi.garlavel.core.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject

open class DefaultFragmentFactory @Inject constructor(
    private val builders: Set<@JvmSuppressWildcards FragmentBuilder<*>>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        // Classes must be equal exactly, so a subclass of a registered fragment is not matched.
        val builder = builders.firstOrNull { it.fragmentClass.java == fragmentClass }

        return if (builder != null) {
            builder.build()
        } else {
            super.instantiate(classLoader, className)
        }
    }
}
