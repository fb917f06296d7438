/*
 * Public API of the app icon feature: a view-model provider and a router.
 */
package appicon3

import app.component.Api

public interface AppIconComponent : Api {

    public fun viewModelProvider(): AppIconViewModelProvider

    public fun router(): AppIconRouter
}
