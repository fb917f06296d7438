/*
 * Wraps a PublishSubject as a Subject that also implements Consumer, forwarding every call
 * unchanged to the inner subject. accept does the same as onNext, so values pushed through a
 * Consumer-based API reach all current subscribers. Error and completion are forwarded too and end
 * the inner subject. The private constructor leaves create as the only way to build one.
 */
package relay

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SubjectRelay<T : Any> private constructor(
    private val subject: PublishSubject<T>
) : Subject<T>(), Consumer<T> {

    override fun accept(value: T) = subject.onNext(value)

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    companion object {
        @JvmStatic
        fun <T : Any> create(): SubjectRelay<T> = SubjectRelay(PublishSubject.create())
    }
}
