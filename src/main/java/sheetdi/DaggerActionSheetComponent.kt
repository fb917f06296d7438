/*
 * Builds an action sheet dialog fragment from the values handed to its factory and wires it up.
 * factory() returns a Factory whose create stores the dependencies, the instance keeper, the
 * interop data, the gallery flag and the close callback. inject then gives the fragment an actions
 * provider and a newly built controller, and the controller's store is made from those same stored
 * values.
 */
package sheetdi

import actionsheet.ui.ActionSheetController
import actionsheet.ui.ActionSheetControllerImpl
import app.actionsheet.store.ActionSheetStoreFactory
import feature.actionsheet.ActionSheetDependencies
import mobi.garlavel.actionsheet.GarlaVelInterop
import mobi.garlavel.actionsheet.ui.platform.ActionSheetDialogFragment
import ui.actionsheet.ActionItemMapper
import viewmodel.keeper.InstanceKeeper

class DaggerActionSheetComponent private constructor(
    private val deps: ActionSheetDependencies,
    private val instanceKeeper: InstanceKeeper,
    private val interop: GarlaVelInterop,
    private val isMyGallery: Boolean,
    private val closeActionBlock: () -> Unit
) {

    fun inject(fragment: ActionSheetDialogFragment) {
        // The provider is a lambda, so the fragment factory map is looked up only when the
        // fragment calls it. A null parent throws IllegalArgumentException from requireNotNull.
        fragment.actionSheetActionsProvider = { parent -> deps.fragmentFactoryMap(requireNotNull(parent)) }
        fragment.controller = createController()
    }

    /**
     * Each call creates a new store through create() and wraps it in a new controller. The close
     * callback becomes the controller's dismiss provider.
     */
    private fun createController(): ActionSheetController {
        val store = ActionSheetStoreFactory(
            storeFactory = deps.storeFactory,
            instanceKeeper = instanceKeeper,
            coroutinesDispatchersProvider = deps.coroutinesDispatchersProvider,
            actionSheetParamsProvider = deps.dependencyProvider,
            garlaVelInterop = interop,
            isMyGallery = isMyGallery
        ).create()
        return ActionSheetControllerImpl(
            coroutinesDispatchersProvider = deps.coroutinesDispatchersProvider,
            stateToViewModelTransformer = ActionItemMapper(deps.resourcesProvider),
            actionSheetStore = store,
            dismissDialogProvider = closeActionBlock
        )
    }

    class Factory {
        fun create(
            deps: ActionSheetDependencies,
            instanceKeeper: InstanceKeeper,
            interop: GarlaVelInterop,
            isMyGallery: Boolean,
            closeActionBlock: () -> Unit
        ): DaggerActionSheetComponent =
            DaggerActionSheetComponent(deps, instanceKeeper, interop, isMyGallery, closeActionBlock)
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
