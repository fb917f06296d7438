/*
 * Builds the Dagger graph for the badge dialog fragment. The factory takes the host's
 * BadgeDependencies plus per-screen instances, and inject fills the fragment's fields. The two id
 * strings carry separate qualifiers so Dagger can tell them apart; currentBadgeUserId may be null,
 * but userId may not.
 */
package mobi.garlavel.badge.di

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.badge.ui.BadgeDialogFragment
import mobi.garlavel.di.scope.FragmentScope

@Component(
    dependencies = [BadgeDependencies::class],
    modules = [BadgeFeatureModule::class]
)
@FragmentScope
interface BadgeComponent {

    fun inject(fragment: BadgeDialogFragment)

    @Component.Factory
    interface Factory {

        fun create(
            dependencies: BadgeDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance fragment: Fragment,
            @BindsInstance @BadgeUserIdQualifier currentBadgeUserId: String?,
            @BindsInstance @UserIdQualifier userId: String
        ): BadgeComponent
    }
}
