package rx.ext

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

// Retries after 2^attempt seconds, with attempts counting up from initialPow
fun <T> Observable<T>.retryWithExponentialBackoff(initialPow: Int = 4, retryCount: Int = 4): Observable<T> {
    // Only the attempt number is kept, as a Double for Math.pow; the last error is rethrown once attempts run out.
    return this.retryWhen { errors ->
        errors.zipWith(
                Observable.range(initialPow, retryCount + 1),
                { error, attempt -> if (attempt < initialPow + retryCount) attempt.toDouble() else throw error }
        ).flatMap {
            // Exponent 4 gives 16 seconds; toLong truncates the double result.
            Observable.timer(Math.pow(2.0, it).toLong(), TimeUnit.SECONDS)
        }
    }
}

fun <T> Observable<T>.onErrorMap(function: (error: Throwable) -> Throwable): Observable<T> {
    // If function itself throws, that throwable escapes instead of the mapped one.
    return this.onErrorResumeNext { t: Throwable ->
        Observable.error(function(t))
    }
}

fun <T> Observable<T>.onErrorMapIo(function: Function<Throwable, Throwable>): Observable<T> {
    return this.onErrorResumeNext { t: Throwable ->
        Observable.error(function.apply(t))
    }
}

fun <T> Consumer<T>.safeConsumer(error: (Throwable) -> Unit): Consumer<T> {
    return Consumer {
        // Catches every Throwable from accept, including Errors, and hands it to error instead of
        // rethrowing.
        try {
            accept(it)
        } catch (throwable: Throwable) {
            error(throwable)
        }
    }
}
