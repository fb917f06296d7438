/*
 * Extends Api with accessors for a RouterProvider and a TelmeViaApi.
 */
package cyrara

import app.component.Api

/**
 * Returned by TelmeViaComponentHolder.component.
 */
interface TelmeViaComponent : Api {
    fun getRouterProvider(): RouterProvider
    fun getApi(): TelmeViaApi
}
