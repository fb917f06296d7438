/*
 * Builds an injector for the chat video fragment from the video dependencies and the host
 * activity, then injects the fragment with it.
 */
package chat.video

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment

internal interface ChatVideoFragmentInjector {
    interface Factory {
        fun create(dependencies: ChatVideoDependencies, activity: AppCompatActivity): ChatVideoFragmentInjector
    }

    fun inject(fragment: ChatViewVideoFragment)
}
