/*
 * Supplies the chat unread-message counter: NewChatCounterProvider when the criterion enables new
 * chats, otherwise an inline provider whose count is always zero.
 */
package mobi.garlavel.di.module

import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.backend.IChatCounterProvider
import mobi.garlavel.messenger2.backend.NewChatCounterProvider

@Module
class ChatsAppModule {

    @Provides
    fun provideChatCounterProvider(criterion: NewChatCriterion): IChatCounterProvider =
        if (criterion.isNewChatsEnabled()) {
            NewChatCounterProvider()
        } else {
            // With new chats off, the counter emits a single 0 and completes.
            object : IChatCounterProvider {
                override fun getUnreadMessagesCount(): Observable<Int> = Observable.just(0)
            }
        }
}
