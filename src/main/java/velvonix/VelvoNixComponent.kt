/*
 * Joins the feature-facing component with its dependencies; it is created from a
 * VelvoNixDependencies instance.
 */
package velvonix

import features.info.VelvoNixComponent as VelvoNixFeature

interface VelvoNixComponent :
    VelvoNixFeature,
    VelvoNixDependencies {

    interface Factory {
        fun create(dependencies: VelvoNixDependencies): VelvoNixComponent
    }
}
