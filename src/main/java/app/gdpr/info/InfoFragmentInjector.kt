/*
 * Injects an InfoFragment; the nested Factory builds an injector from InfoDependencies and an
 * InstanceKeeper.
 */
package app.gdpr.info

import mobi.garlavel.gdpr.ui.info.platform.InfoFragment
import viewmodel.keeper.InstanceKeeper

fun interface InfoFragmentInjector {
    fun inject(fragment: InfoFragment)

    interface Factory {
        fun create(dependencies: InfoDependencies, instanceKeeper: InstanceKeeper): InfoFragmentInjector
    }
}
