/*
 * Builds the fragment-scoped injection graph for the chat video preview screen from a
 * ChatPreviewVideoDependencies object and the host activity, then injects a
 * ChatPreviewVideoFragment.
 */
package mobi.garlavel.messenger2.media.previewvideo.di

import androidx.appcompat.app.AppCompatActivity

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.media.previewvideo.ChatPreviewVideoFragment

@FragmentScope
@Component(dependencies = [ChatPreviewVideoDependencies::class])
interface ChatPreviewVideoComponent {

    @Component.Factory
    interface Factory {
        /**
         * The activity becomes injectable as AppCompatActivity, so each host activity needs its
         * own component.
         */
        fun create(
            dependencies: ChatPreviewVideoDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ChatPreviewVideoComponent
    }

    fun inject(fragment: ChatPreviewVideoFragment)
}
