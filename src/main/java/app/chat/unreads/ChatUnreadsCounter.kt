package app.chat.unreads

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.messenger2.backend.IChatCounterProvider
import mobi.garlavel.messenger2.utils.chatLog

open class ChatUnreadsCounter(
    private val counterProvider: IChatCounterProvider
) {

    fun interface CounterListener {
        fun onCounterChanged(count: Int)
    }

    private val listeners = LinkedHashSet<CounterListener>()

    private val counterSubject = BehaviorSubject.createDefault(0)

    private var request: Disposable? = null

    val counter: Observable<Int> = counterSubject

    fun addListener(listener: CounterListener) {
        listeners.add(listener)
        listener.onCounterChanged(counterSubject.value ?: 0)
    }

    fun removeListener(listener: CounterListener) {
        listeners.remove(listener)
    }

    fun update(force: Boolean) = refresh(force)

    fun refresh(force: Boolean) {
        val running = request
        if (running != null && !running.isDisposed) {
            if (!force) {
                return
            }
            running.dispose()
        }
        request = counterProvider.getUnreadMessagesCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count -> setCount(count) }, { error -> chatLog("Error loading unread count, $error") })
    }

    fun reset() {
        request?.dispose()
        request = null
        setCount(0)
    }

    private fun setCount(count: Int) {
        counterSubject.onNext(count)
        listeners.toList().forEach { it.onCounterChanged(count) }
    }
}
