/*
 * Pairs a fragment class with a way to create it, so a factory can choose a builder by class.
 */
package mobi.garlavel.core.navigation

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

@Suppress("UnnecessaryAbstractClass")
abstract class FragmentBuilder<T : Fragment>(val fragmentClass: KClass<out T>) {
    abstract fun build(): T

    companion object {
        /**
         * Keys the builder by the lambda's reified return type and runs the lambda on each build
         * call.
         */
        inline operator fun <reified T : Fragment> invoke(
            crossinline block: () -> T
        ): FragmentBuilder<T> = object : FragmentBuilder<T>(T::class) {
            override fun build(): T = block()
        }
    }
}
