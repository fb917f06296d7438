package mobi.garlavel.messenger2.backend

import app.chat.unreads.ChatUnreadsCounter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnreadCountMessagesUpdater @Inject constructor(
    counterProvider: IChatCounterProvider
) : ChatUnreadsCounter(counterProvider) {

    fun interface OnUpdateCountListener : ChatUnreadsCounter.CounterListener {
        fun onUpdateMessagesCount(count: Int)

        override fun onCounterChanged(count: Int) = onUpdateMessagesCount(count)
    }
}
