/*
 * Joins the GDPR injector and screen component; its Factory builds one from GdprDependencies.
 */
package app.gdpr

import app.gdpr.di.GdprInjector
import gdpr.component.GdprScreenComponent

interface GdprComponent :
    GdprInjector,
    GdprScreenComponent {
    interface Factory {
        fun create(dependencies: GdprDependencies): GdprComponent
    }
}
