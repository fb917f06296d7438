package app.di4

import cyrara.TelmeViaComponent as TelmeViaComponentApi
import app.telmevia.di.TelmeViaDependencies as FeatureComponent

/**
 * Factory builds it from one TelmeViaDependencies holding everything the feature needs.
 */
interface TelmeViaComponent : TelmeViaComponentApi, FeatureComponent {
    interface Factory {
        fun createComponent(dependencies: TelmeViaDependencies): TelmeViaComponent
    }
}
