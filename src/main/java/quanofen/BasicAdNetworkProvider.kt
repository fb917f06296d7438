/*
 * Concrete provider that keeps the base network list and the empty hook.
 */
package quanofen

class BasicAdNetworkProvider : AdNetworkProvider()
