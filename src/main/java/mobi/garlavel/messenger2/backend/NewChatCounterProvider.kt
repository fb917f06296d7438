package mobi.garlavel.messenger2.backend

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class NewChatCounterProvider @Inject constructor() : IChatCounterProvider {

    override fun getUnreadMessagesCount(): Observable<Int> =
        GarlaVelRestRequestRx.NewChats.getChatUnreads()
            .map { response -> response.data?.unreadMessages ?: 0 }
}
