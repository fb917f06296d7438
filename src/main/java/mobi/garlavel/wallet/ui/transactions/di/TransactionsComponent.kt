/*
 * Dagger component for the transactions screen, scoped with PerScreen so each component instance
 * holds one copy of scoped bindings such as the store. It is built only through its factory and
 * then injects the fragment.
 */
package mobi.garlavel.wallet.ui.transactions.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment

@PerScreen
@Component(dependencies = [TransactionsDependencies::class], modules = [TransactionsModule::class])
internal interface TransactionsComponent {
    @Component.Factory
    interface Factory {
        /**
         * InstanceKeeper and StateKeeper become directly injectable instances, while every other
         * binding comes from the dependencies interface.
         */
        fun create(
            dependencies: TransactionsDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper
        ): TransactionsComponent
    }

    fun inject(fragment: TransactionsFragment)
}
