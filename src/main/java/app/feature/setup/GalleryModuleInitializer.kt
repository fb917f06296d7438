/*
 * Supplies the action-sheet feature with its dependencies for the new gallery screen. initialize
 * asserts the UI thread and hands ActionSheetFacade a provider lambda that builds a
 * GalleryComponentImpl through createComponent, and clearGalleryFeature replaces that provider
 * with null. GalleryComponentImpl maps each fragment to a GalleryActionsCallbacks that forwards
 * freeze, dismiss and content actions to a NewGalleryFragment. It also exposes
 * GalleryFeatureFlags, which decides whether each action is offered by querying app-component
 * services on every read.
 */
package app.feature.setup

import androidx.fragment.app.Fragment
import app.actionsheet.ActionSheetController
import app.actionsheet.ActionSheetFacade
import app.actionsheet.ActionSheetParamsProvider
import app.actionsheet.ActionType
import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.fragment.components.Injector
import app.initializers2.Initializable
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.social.share.actions.ContentAction
import feature.actionsheet.ActionSheetDependencies
import mobi.garlavel.actionsheet.GarlaVelInterop
import mobi.garlavel.gallery_new.NewGalleryFragment
import store.StoreFactory

class GalleryModuleInitializer : Initializable {


    private fun registerGalleryFeature() {
        ActionSheetFacade.setDependencies { createGalleryComponent() }
    }

    private fun createGalleryComponent(): ActionSheetDependencies {
        return createComponent { holder -> createGalleryComponentImpl(holder) }
    }

    private fun createGalleryComponentImpl(
        holder: ComponentProvider<ActionSheetDependencies>
    ): ActionSheetDependencies {
        return GalleryComponentImpl(holder)

    }

    fun clearGalleryFeature() {
        // Passing null removes the provider set by initialize; calling initialize again registers
        // a new one.
        ActionSheetFacade.setDependencies(null)
    }

    override fun initialize() {
        Assert.assertUiThread()
        registerGalleryFeature()
    }

    class GalleryComponentImpl(
        private val holder: ComponentProvider<ActionSheetDependencies>
    ) : ActionSheetDependencies {

        /**
         * Each read returns a new lambda, and each call of it builds a new GalleryActionsCallbacks
         * bound to the given fragment, so no callback object is shared between fragments.
         */
        override val fragmentFactoryMap: (Fragment) -> ActionSheetController
            get() = { fragment ->
                createGalleryActionsCallbacks(fragment)
            }

        private fun createGalleryActionsCallbacks(fragment: Fragment): GalleryActionsCallbacks {
            return GalleryActionsCallbacks(fragment)
        }

        /**
         * A new GalleryFeatureFlags is built on every read; its values are not snapshots, because
         * each property queries the app component again.
         */
        override val dependencyProvider: ActionSheetParamsProvider
            get() = GalleryFeatureFlags()

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.getAppComponent().coroutinesDispatchersProvider

        override val resourcesProvider: ResourcesProvider
            get() = Injector.getAppComponent().resourcesProvider

        override val storeFactory: StoreFactory
            get() = Injector.getAppComponent().storeFactory

        class GalleryActionsCallbacks(
            private val fragment: Fragment
        ) : ActionSheetController {

            /**
             * Does nothing unless the fragment is a NewGalleryFragment with a UX state controller;
             * dismiss behaves the same.
             */
            override fun freeze() {
                (fragment as? NewGalleryFragment)
                    ?.galleryUXStateController
                    ?.freeze()
            }

            override fun dismiss() {
                (fragment as? NewGalleryFragment)
                    ?.galleryUXStateController
                    ?.unfreeze()
            }

            override fun performAction(content: GarlaVelInterop, action: ActionType) {
                // Returns without acting when the fragment is not a NewGalleryFragment or has no
                // share popup controller.
                val contentSheetView = (fragment as? NewGalleryFragment)
                    ?.contentSharePopupViewController ?: return
                // This hard cast cannot fail: reaching it means the safe cast above yielded a
                // non-null controller, so the fragment is a NewGalleryFragment. An id with no
                // matching content also ends the call without acting.
                val garlaVel = (fragment as NewGalleryFragment)
                    .getContent(content.id) ?: return
                // This when is an expression with no else branch, so it must cover every
                // ActionType, and adding a constant breaks compilation until it is mapped here.
                // Each type maps to the ContentAction of the same name; for example,
                // ActionType.PIN becomes ContentAction.PIN and is passed with the content to
                // performContentAction.
                val contentAction = when (action) {
                    ActionType.COPY -> ContentAction.COPY
                    ActionType.SAVE -> ContentAction.SAVE
                    ActionType.REPUBLISH -> ContentAction.REPUBLISH
                    ActionType.REPUBLISHED -> ContentAction.REPUBLISHED
                    ActionType.SUMMARY -> ContentAction.SUMMARY
                    ActionType.DELETE -> ContentAction.DELETE
                    ActionType.REPORT -> ContentAction.REPORT
                    ActionType.BLOCK_USER -> ContentAction.BLOCK_USER
                    ActionType.PIN -> ContentAction.PIN
                    ActionType.UNPIN -> ContentAction.UNPIN
                    ActionType.BAN -> ContentAction.BAN
                    ActionType.BOOST -> ContentAction.BOOST
                    ActionType.MAKE_A_MEME -> ContentAction.MAKE_A_MEME
                    ActionType.CHAT -> ContentAction.CHAT
                    ActionType.PREMIUM_SAVE -> ContentAction.PREMIUM_SAVE
                }

                contentSheetView.performContentAction(garlaVel, contentAction)
            }

        }

        /**
         * Every flag below is recomputed from the app component each time it is read.
         */
        private class GalleryFeatureFlags : ActionSheetParamsProvider {

            override val isSaveAvailable: Boolean get() = Injector.getAppComponent().deviceInfoProvider.hasPaidAccess()
            /**
             * Both checks must pass; because && short-circuits, configProvider is not queried when
             * the experiment is off.
             */
            override val isChatAvailable: Boolean get() = Injector.getAppComponent().htProvider.isExperimentEnabled() &&
                Injector.getAppComponent().configProvider.isChatEnabled()

            override val isBanAvailable: Boolean
                get() {
                    val info = Injector.getAppComponent().authSessionManager
                        .sessionController
                        .userInfo
                    // Either flag is enough: isCanComment false with isNotificationsEnabled true
                    // still yields true, and only both false hides the action.
                    return info.isCanComment || info.isNotificationsEnabled
                }

            override val isBoostAvailable: Boolean get() = Injector.getAppComponent().pushRegistrar.canShowAdsWithinLimits()

            override val isPremiumSaveAvailable: Boolean get() = Injector.getAppComponent().badgeProvider
                .shouldShowPlusUpsell()

            override val isMemeAvailable: Boolean get() = Injector.getAppComponent().splashTimersRepository.isExperimentEnabled()

            override val isPinAvailable: Boolean get() = Injector.getAppComponent().appStatusProvider.pinnedMemesParams.isEnabled
        }
    }
}
