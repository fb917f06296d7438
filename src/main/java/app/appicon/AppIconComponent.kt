/*
 * Builds and keeps the store for the app icon screen. Its state starts with no premium info and
 * with the icon saved under the preference key, or STANDARD when nothing is stored. The inner
 * class wraps a store made by the factory. That store's bootstrapper sends SubscribeToUserInfo at
 * start to SynoNixExecutor, which receives the dispatcher provider and the premium-params flow,
 * and SynoNixReducer applies the resulting messages.
 */
package app.appicon

import app.coroutines.DispatcherProvider
import app.flow.Flow
import co.telralio.appiconchanger.AppIcon
import co.telralio.subscription.common.UserPremiumParams
import app.prefs2.PrefsEditor
import app.store.getOrCreateStore
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper
import store.ActionBootstrapper
import app.observers.Observer

class AppIconComponent(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val userPremiumParamsFlow: Flow<UserPremiumParams>,
    private val prefsEditor: PrefsEditor
) {

    /**
     * Each read goes through instanceKeeper.getOrCreateStore, keyed by AppIconStoreImpl::class,
     * with a lambda that builds the initial state and wraps it in a new AppIconStoreImpl.
     */
    val store: SynoNixStore
        get() = instanceKeeper.getOrCreateStore(AppIconStoreImpl::class) {
            SynoNixStore.State(
                userPremiumParams = null,
                appIcon = prefsEditor.getObject(
                    "app_icon_pref_key",
                    AppIcon::class.java
                ) ?: AppIcon.STANDARD
            ).let {
                AppIconStoreImpl(this, it)
            }
        }

    /**
     * delegates every SynoNixStore member to the store built below; labels are untyped (Any)
     */
    class AppIconStoreImpl(component: AppIconComponent, initialState: SynoNixStore.State) :
        SynoNixStore {
        /**
         * Created along with the wrapper, using the component's factory, dispatcher provider and
         * premium flow. Every public member below forwards to it, including dispose.
         */
        private val store =
            component.storeFactory.create<SynoNixStore.Intent2, SynoNixStore.Action, SynoNixStore.Msg, SynoNixStore.State, Any>(
                name = SynoNixStore::class.java.name,
                initialState = initialState,
                bootstrapper = ActionBootstrapper(SynoNixStore.Action.SubscribeToUserInfo),
                executorFactory = {
                    SynoNixExecutor(
                        coroutinesDispatchersProvider = component.coroutinesDispatchersProvider,
                        userPremiumParamsFlow = component.userPremiumParamsFlow
                    )
                },
                reducer = SynoNixReducer
            )

        override fun subscribe(observer: Observer<SynoNixStore.State>) = store.subscribe(observer)

        override fun subscribeLabels(observer: Observer<Any>) = store.subscribeLabels(observer)
        override fun accept(intent: SynoNixStore.Intent2) {
            store.accept(intent)
        }

        override val state: SynoNixStore.State
            get() = store.state

        override fun dispose() {
            store.dispose()
        }
    }
}
