package rx.ext

import h00.n_2
import java.util.concurrent.TimeUnit
import n00.g_2
import n00.j_2

// Retries after 2^attempt seconds, with attempts counting up from initialPow
fun <T> n_2<T>.retryWithExponentialBackoff(initialPow: Int = 4, retryCount: Int = 4): n_2<T> {
    // Only the attempt number is kept, as a Double for Math.pow; the last error is rethrown once attempts run out.
    return this.retryWhen { errors ->
        errors.zipWith(
                n_2.range(initialPow, retryCount + 1),
                { error, attempt -> if (attempt < initialPow + retryCount) attempt.toDouble() else throw error }
        ).flatMap {
            // Exponent 4 gives 16 seconds; toLong truncates the double result.
            n_2.timer(Math.pow(2.0, it).toLong(), TimeUnit.SECONDS)
        }
    }
}

fun <T> n_2<T>.onErrorMap(function: (error: Throwable) -> Throwable): n_2<T> {
    // If function itself throws, that throwable escapes instead of the mapped one.
    return this.onErrorResumeNext { t: Throwable ->
        n_2.error(function(t))
    }
}

fun <T> n_2<T>.onErrorMapIo(function: j_2<Throwable, Throwable>): n_2<T> {
    return this.onErrorResumeNext { t: Throwable ->
        n_2.error(function.apply(t))
    }
}

fun <T> g_2<T>.safeConsumer(error: (Throwable) -> Unit): g_2<T> {
    return g_2 {
        // Catches every Throwable from accept, including Errors, and hands it to error instead of
        // rethrowing.
        try {
            accept(it)
        } catch (throwable: Throwable) {
            error(throwable)
        }
    }
}
