@file:JvmName("UtilsKt")

package mobi.garlavel.gallery_new.quiz.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Passes the first value and drops the following ones until periodMillis has elapsed since the last passed value
public fun <T> Flow<T>.throttleFirst(periodMillis: Long = 300): Flow<T> {
    require(periodMillis > 0) { "period should be positive" }
    return flow {
        // Starting at zero lets the first value always pass.
        var lastTime = 0L
        collect { value ->
            val currentTime = System.currentTimeMillis()
            // With period 300: values at t, t+100, t+350 pass the first and third.
            if (currentTime - lastTime >= periodMillis) {
                lastTime = currentTime
                emit(value)
            }
        }
    }
}
