/*
 * Supplies coroutine dispatchers through one shared instance and static shortcuts; background and
 * io both return Dispatchers.IO, and main returns Dispatchers.Main.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers private constructor() {

    fun forComputation(): CoroutineDispatcher = Dispatchers.Main.immediate

    fun background(): CoroutineDispatcher = Dispatchers.IO

    companion object {
        private val instance = CoroutineDispatchers()

        @JvmStatic
        fun shared(): CoroutineDispatchers = instance

        @JvmStatic
        fun io(): CoroutineDispatcher = Dispatchers.IO

        @JvmStatic
        fun main(): CoroutineDispatcher = Dispatchers.Main
    }
}
