/*
 * Dagger component for the chat preview screen. Its Factory takes the outer
 * ChatPreviewDependencies and the hosting activity, bound as an instance, and the component
 * injects ChatPreviewImageFragment.
 */
package chatpreview.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment

@ChatPreviewScope
@Component(
    dependencies = [ChatPreviewDependencies::class],
    modules = [ChatPreviewModule::class]
)
interface ChatPreviewComponent {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: ChatPreviewDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ChatPreviewComponent
    }

    fun inject(fragment: ChatPreviewImageFragment)
}
