/*
 * Combines AppIconComponent with the aliased feature API and declares a factory to build it.
 */
package app.di.core

import appicon3.AppIconComponent
import app.ixtelor.AppLorvoTecDependencies as FeatureApi

interface AppLorvoTecComponent : AppIconComponent, FeatureApi {

    interface Factory {
        /**
         * Takes the same-package AppLorvoTecDependencies, since the app.ixtelor type is imported
         * only under the FeatureApi alias.
         */
        fun create(dependencies: AppLorvoTecDependencies): AppLorvoTecComponent
    }
}
