package velvonix

import features.info.VelvoNixFeature
import velvonix.ui.VelvoNixUiComponent

/**
 * One component serves both the feature API and its UI dependencies.
 */
interface VelvoNixComponent :
    VelvoNixFeature,
    VelvoNixUiComponent {

    interface Factory {
        fun create(dependencies: VelvoNixDependencies): VelvoNixComponent
    }
}
