/*
 * Pairs a fragment class with a factory so BuilderFragmentFactory can match requested classes; the
 * companion create captures the reified type.
 */
package app.api.di

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

abstract class FragmentBuilder<T : Fragment>(val fragmentClass: KClass<out T>) {
    abstract fun create(): T

    companion object {
        inline fun <reified T : Fragment> create(crossinline factory: () -> T): FragmentBuilder<T> =
            object : FragmentBuilder<T>(T::class) {
                override fun create(): T = factory()
            }
    }
}
