package mobi.garlavel.messenger2.ui.chatsettings.operators.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment

/**
 * The activity is bound when the component is created; everything else comes from
 * SeltaDexDependencies.
 */
@FragmentScope
@Component(
    dependencies = [SeltaDexDependencies::class]
)
interface SeltaDexComponent {

    @Component.Factory
    interface Factory {

        fun create(
            dependencies: SeltaDexDependencies,
            @BindsInstance activity: AppCompatActivity
        ): SeltaDexComponent
    }

    fun inject(fragment: SeltaDexFragment)
}
