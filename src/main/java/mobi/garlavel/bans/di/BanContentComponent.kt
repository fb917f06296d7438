/*
 * Dagger component that injects BanContentFragment. It draws its bindings from
 * BanContentDependencies and from the hosting Activity, which the factory binds as an instance for
 * constructors such as BanContentViewController's.
 */
package mobi.garlavel.bans.di

import android.app.Activity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.bans.user.BanContentFragment

@Component(dependencies = [BanContentDependencies::class])
interface BanContentComponent {

    fun inject(fragment: BanContentFragment)

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: BanContentDependencies,
            @BindsInstance activity: Activity
        ): BanContentComponent
    }
}
