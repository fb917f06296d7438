package mobi.garlavel.gallery_new.poll_popup.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.gallery_new.poll_popup.ui.EvleLioDialogFragment

/**
 * Built per popup fragment. EvleLioDependencies supplies shared objects, and the factory binds
 * the keepers, activity and fragment as instances for this graph.
 */
@Component(
    dependencies = [EvleLioDependencies::class],
    modules = [EvleLioFeatureModule::class],
)
@EvleLioFeatureScope
interface EvleLioComponent {

    fun inject(fragment: EvleLioDialogFragment)

    @Component.Factory
    interface Factory {
        // Every @BindsInstance argument can be injected anywhere in this component.
        // FragmentActivity and Fragment are distinct keys from the Activity in dependencies.
        fun create(
            dependencies: EvleLioDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance activity: FragmentActivity,
            @BindsInstance fragment: Fragment,
        ): EvleLioComponent
    }
}
