package app.evlarel

import app.component.Api

/**
 * Component API exposing [EvlaRelStore]
 */
interface EvlaRelComponent : Api {
    /**
     * The one entry point this component API offers to the feeds store.
     */
    fun getFeedsStore(): EvlaRelStore
}
