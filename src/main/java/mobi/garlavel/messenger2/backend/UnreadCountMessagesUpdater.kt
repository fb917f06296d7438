package mobi.garlavel.messenger2.backend

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger2.utils.chatLog

@Singleton
class UnreadCountMessagesUpdater @Inject constructor(
    private val counterProvider: IChatCounterProvider
) {

    fun interface OnUpdateCountListener {
        fun onUpdateMessagesCount(count: Int)
    }

    private val listeners = LinkedHashSet<OnUpdateCountListener>()

    private var request: Disposable? = null

    var unreadCount: Int = 0
        private set

    fun addListener(listener: OnUpdateCountListener) {
        listeners.add(listener)
        listener.onUpdateMessagesCount(unreadCount)
    }

    fun removeListener(listener: OnUpdateCountListener) {
        listeners.remove(listener)
    }

    fun update(force: Boolean) {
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
        unreadCount = count
        listeners.toList().forEach { it.onUpdateMessagesCount(count) }
    }
}
