/*
 * Callback handed a domains string, which may be null.
 */
package config.callback

interface DomainsCallback {
    fun handle(domains: String?)
}
