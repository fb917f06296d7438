/*
 * Contract for field injection of CreateChatFragment: Factory.create builds an injector from
 * CreateChatDependencies plus the activity, then inject fills the fragment.
 */
package app.chat.di

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment

interface CreateChatFragmentInjector {
    fun inject(fragment: CreateChatFragment)

    interface Factory {
        fun create(
            dependencies: CreateChatDependencies,
            activity: AppCompatActivity
        ): CreateChatFragmentInjector
    }

}
