package mobi.garlavel.messenger2.backend

import io.reactivex.Observable

interface IChatCounterProvider {
    fun getUnreadMessagesCount(): Observable<Int>
}
