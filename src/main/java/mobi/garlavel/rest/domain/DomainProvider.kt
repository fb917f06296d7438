/*
 * Supplies the base endpoint strings for the api, dwh and geo services.
 */
package mobi.garlavel.rest.domain

interface DomainProvider {
    fun apiEndpoint(): String

    fun dwhEndpoint(): String

    fun geoEndpoint(): String
}
