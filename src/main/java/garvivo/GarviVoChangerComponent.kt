/*
 * Public API of the GarviVo changer feature: its router and its view-model provider.
 */
package garvivo

import app.component.Api

public interface GarviVoChangerComponent : Api {

    public fun router(): GarviVoChangerRouter

    public fun viewModelProvider(): GarviVoChangerViewModelProvider
}
