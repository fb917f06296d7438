/*
 * Builds the fragment-scoped injection graph for the chat image preview screen from a
 * ChatPreviewImageDependencies object and the host activity, then injects a
 * ChatPreviewImageFragment.
 */
package mobi.garlavel.messenger2.media.previewimage.di

import androidx.appcompat.app.AppCompatActivity

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment

@FragmentScope
@Component(dependencies = [ChatPreviewImageDependencies::class])
interface ChatPreviewImageComponent {

    @Component.Factory
    interface Factory {
        /**
         * The activity passed here becomes injectable as AppCompatActivity, so the component must
         * be rebuilt for each new host activity.
         */
        fun create(
            dependencies: ChatPreviewImageDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ChatPreviewImageComponent
    }

    fun inject(fragment: ChatPreviewImageFragment)
}
