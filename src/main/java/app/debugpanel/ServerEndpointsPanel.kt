/*
 * Debug panel over the REST endpoint setup, holding a RestDecoratorFactory, ServerEndpoints, a
 * work runner and a user-agent provider.
 */
package app.debugpanel

import app.debug.UserAgentOverrideProvider
import app.jobs.DelegatingWorkRunner
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.ServerEndpoints
import panel.BasePanel
import libversion.UserAgentProvider

class ServerEndpointsPanel(
        private val restDecoratorFactory: RestDecoratorFactory,
        private val serverEndpoints: ServerEndpoints,
        private val runnerProxy: DelegatingWorkRunner,
        userAgentProvider: UserAgentProvider
) : BasePanel() {

    /**
     * The cast throws ClassCastException at construction unless the given UserAgentProvider is a
     * UserAgentOverrideProvider.
     */
    private val userAgentProvider: UserAgentOverrideProvider = userAgentProvider as UserAgentOverrideProvider;

    /**
     * This compares the factory's current endpoint with the prod endpoint once, at construction,
     * so later endpoint changes do not update it.
     */
    private val isProdEndpoint = restDecoratorFactory.serverEndpoint == serverEndpoints.prodApiEndpoint()

    companion object {
    }
}
