/*
 * Relays the current chat, chat name and chat title. Setters push into PublishSubjects, and the
 * matching observables expose them read-only. Publish subjects keep no last value, so only
 * subscribers present at the moment of a push receive it.
 */
package app.chat

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.messenger2.models.Chat

class ChatSubjects {
    // Chats
    private val chatSubject: PublishSubject<Chat> = PublishSubject.create()
    val chats: Observable<Chat> = chatSubject

    fun getChatNames(): Observable<String> = chatNames
    private val chatNameSubject: PublishSubject<String> = PublishSubject.create()
    private val chatNames: Observable<String> = chatNameSubject


    fun getChatTitles(): Observable<String> = chatTitles
    private val chatTitleSubject: PublishSubject<String> = PublishSubject.create()
    private val chatTitles: Observable<String> = chatTitleSubject

    fun setChatName(chatName: String) = chatNameSubject.onNext(chatName)
    fun setChat(updatedChat: Chat?) {
        updatedChat?.let {
            chatSubject.onNext(it)
        }
    }
    /**
     * Null is emitted as an empty string, so title subscribers are still notified.
     */
    fun setChatTitle(chatName: String?) {
        chatTitleSubject.onNext(chatName ?: "")
    }
}
