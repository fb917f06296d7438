/*
 * Builds the fragment-scoped injection graph for the chat image viewer from a
 * ChatViewImageDependencies object and the host activity, then injects a ChatViewImageFragment.
 */
package mobi.garlavel.messenger2.media.viewimage.di

import androidx.appcompat.app.AppCompatActivity

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment

@FragmentScope
@Component(dependencies = [ChatViewImageDependencies::class])
interface ChatViewImageComponent {

    @Component.Factory
    interface Factory {
        /**
         * The activity is bound as AppCompatActivity, so a fresh component is needed per host
         * activity.
         */
        fun create(
            dependencies: ChatViewImageDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ChatViewImageComponent
    }

    fun inject(fragment: ChatViewImageFragment)
}
