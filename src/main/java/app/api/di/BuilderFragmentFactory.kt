package app.api.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * Creates fragments through the registered builders and falls back to the default
 * [FragmentFactory] instantiation when no builder matches the requested class.
 */
open class BuilderFragmentFactory(private val builders: Set<FragmentBuilder<*>>) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        // Needs an exact class match, so a subclass of a builder's class is not matched. The first
        // match in set order wins.
        val builder = builders.firstOrNull { it.fragmentClass.java == fragmentClass }
        // Falls back to default reflective instantiation when no builder matches.
        return builder?.create() ?: super.instantiate(classLoader, className)
    }
}
