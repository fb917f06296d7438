/*
 * Declares the API and Google People base URLs alongside DomainProvider's members.
 */
package mobi.garlavel.rest.retrofit

import mobi.garlavel.rest.domain.DomainProvider

interface ServerEndpoints : DomainProvider {
    fun prodApiEndpoint(): String

    fun customApiEndpoint(): String
    fun googlePeopleEndpoint(): String
}
