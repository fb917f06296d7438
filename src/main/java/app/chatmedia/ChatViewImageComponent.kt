/*
 * Declares injection into ChatViewImageFragment. The nested Factory builds a component from the
 * external dependencies and the hosting AppCompatActivity.
 */
package app.chatmedia

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment

interface ChatViewImageComponent {

    fun inject(fragment: ChatViewImageFragment)

    interface Factory {
        fun create(
            dependencies: ChatViewImageDependencies, activity: AppCompatActivity
        ): ChatViewImageComponent
    }
}
