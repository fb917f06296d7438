/*
 * Builds the fragment-scoped injection graph for the chat video viewer from a
 * ChatViewVideoDependencies object and the host activity, then injects a ChatViewVideoFragment.
 */
package mobi.garlavel.messenger2.media.viewvideo.di

import androidx.appcompat.app.AppCompatActivity

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment

@FragmentScope
@Component(dependencies = [ChatViewVideoDependencies::class])
interface ChatViewVideoComponent {

    @Component.Factory
    interface Factory {
        /**
         * The activity is bound as AppCompatActivity, so each host activity needs its own
         * component.
         */
        fun create(
            dependencies: ChatViewVideoDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ChatViewVideoComponent
    }

    fun inject(fragment: ChatViewVideoFragment)
}
