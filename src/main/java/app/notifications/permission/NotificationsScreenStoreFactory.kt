/*
 * Creates the notifications screen store, or returns one already held by the instance keeper, and
 * registers its state with the state keeper for saving. The initial state comes from the push
 * config when that config is enabled and supplies at least two titled buttons. Otherwise the
 * screen uses a localized default title and three default buttons. The store itself is built by
 * the shared store factory, using NotificationPermissionFeature as executor and
 * NotificationPermissionReducer as reducer.
 */
package app.notifications.permission

import android.content.Context
import ads.source.PushConfig
import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import mobi.garlavel.core.resources.ResourcesProvider
import app.resources4.Strings
import app.statekeeper.StateKeeper
import app.store.getOrCreateStore
import kotlin.reflect.typeOf
import notifications.button.NotificationButton
import notifications.button.NotificationButtonType
import store.StoreAccessor
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper

internal class NotificationsScreenStoreFactory(
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val prefs: PrefsEditor,
    private val stateKeeper: StateKeeper,
    private val context: Context,
    private val instanceKeeper: InstanceKeeper,
    private val resourcesProvider: ResourcesProvider,
    private val criterion: PushConfig
) {

    private val storeName = NotificationsScreenStore::class.qualifiedName

    /**
     * Default texts are resolved once, when the factory is constructed, not when each store is
     * created.
     */
    private val defaultTitle = resourcesProvider.getString(Strings.DEFAULT_TITLE)

    private val lowButtonText = resourcesProvider.getString(Strings.LOW_BUTTON_TEXT)
    private val mediumButtonText = resourcesProvider.getString(Strings.MEDIUM_BUTTON_TEXT)
    private val highButtonText = resourcesProvider.getString(Strings.HIGH_BUTTON_TEXT)

    /**
     * The fallback buttons cover all three levels in Low, Medium, High order and carry titles
     * only, with no description.
     */
    private val defaultButtons = listOf(
        NotificationButton(
            type = NotificationButtonType.Low,
            title = lowButtonText
        ),
        NotificationButton(
            type = NotificationButtonType.Medium,
            title = mediumButtonText
        ),
        NotificationButton(
            type = NotificationButtonType.High,
            title = highButtonText
        )
    )

    fun create(
    ): NotificationsScreenStore {
        // This name is the key under which the state keeper stores the serialized state.
        val qualifiedName = NotificationsScreenStore::class.java.name
        // The store is looked up by its implementation type, and the lambda builds a new store and
        // initial state.
        return instanceKeeper.getOrCreateStore(typeOf<NotificationsScreenStoreImpl>()) {
            NotificationsScreenStoreImpl(this)
        }.also {
            // The saved value is read through the store's state property when the state keeper
            // collects it, not captured at this point.
            stateKeeper.save(qualifiedName, NotificationsScreenStore.NotificationsScreenState.serializer()) {
                it.state
            }
        }
    }

    private fun addButton(
        list: MutableList<NotificationButton>,
        title: String,
        description: String,
        notificationButtonType: NotificationButtonType
    ) {
        // An empty config title drops that level from the list. A level with a title but an empty
        // description is still added.
        if (title.isEmpty()) return
        list.add(
            NotificationButton(
                type = notificationButtonType,
                title = title,
                description = description
            )
        )
    }

    private fun createState(
        screenId: Long,
        screenTitle: String,
        list: List<NotificationButton>
    ): NotificationsScreenStore.NotificationsScreenState {
        // All three action flags start false, so a new screen neither requests permission nor
        // finishes until the reducer changes them.
        return NotificationsScreenStore.NotificationsScreenState(
            screenId = screenId,
            screenTitle = screenTitle,
            notificationButtons = list,
            isNeedRequestPostNotificationsPermissionTiramisu = false,
            isRequestPostNotificationsPermissionFake = false,
            isNeedFinishView = false
        )
    }

    private fun defaultState(): NotificationsScreenStore.NotificationsScreenState {
        // A screen id of -1 marks the fallback screen, as opposed to one supplied by the config.
        return createState(-1, defaultTitle,
            defaultButtons)
    }

    private fun buildButtons(): List<NotificationButton> {
        val list = mutableListOf<NotificationButton>()
        addButton(
            list = list,
            title = criterion.lowTitle(),
            description = criterion.lowDescription(),
            notificationButtonType = NotificationButtonType.Low
        )
        addButton(
            list = list,
            title = criterion.mediumTitle(),
            description = criterion.mediumDescription(),
            notificationButtonType = NotificationButtonType.Medium
        )
        addButton(
            list = list,
            title = criterion.highTitle(),
            description = criterion.highDescription(),
            notificationButtonType = NotificationButtonType.High
        )
        return list
    }

    // Falls back to the default screen when the config is off or yields fewer than two buttons.
    private fun buildState() =
        if (criterion.isEnabled()) {
            // Example: if the config is enabled and lowTitle is empty but medium and high have
            // titles, two buttons remain and the config screen is used. If only high has a title,
            // one button remains and the default state is used.
            buildButtons().let { list ->
                if (list.size < 2) {
                    defaultState()
                } else {
                    createState(
                        screenId = criterion.screenId(),
                        screenTitle = criterion.screenTitle(),
                        list = list
                    )
                }
            }
        } else {
            defaultState()
        }

    /**
     * Every StoreAccessor member is delegated to the store that storeFactory.create returns. That
     * delegate expression runs once per instance, so buildState is read at construction. The
     * executor lambda gives each feature the dispatchers, prefs and context.
     */
    private class NotificationsScreenStoreImpl(
        factory: NotificationsScreenStoreFactory
    ) : NotificationsScreenStore,
        StoreAccessor<
            NotificationsScreenStore.NotificationsScreenIntent,
            NotificationsScreenStore.NotificationsScreenState,
            Unit
            > by factory.storeFactory.create(
            name = factory.storeName,
            initialState = factory.buildState(),
            executorFactory = {
                NotificationPermissionFeature(
                    factory.coroutinesDispatchersProvider,
                    factory.prefs,
                    factory.context
                )
            },
            reducer = NotificationPermissionReducer
        )
}
