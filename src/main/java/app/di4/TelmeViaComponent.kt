package app.di4

import cyrara.TelmeViaComponentApi
import feature.FeatureComponent

/**
 * Factory builds it from one TelmeViaDependencies holding everything the feature needs.
 */
interface TelmeViaComponent : TelmeViaComponentApi, FeatureComponent {
    interface Factory {
        fun createComponent(dependencies: TelmeViaDependencies): TelmeViaComponent
    }
}
