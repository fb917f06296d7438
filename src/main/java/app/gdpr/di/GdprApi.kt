/*
 * Lets other components get the GDPR ContentStateSource and CountSource through the Api contract.
 */
package app.gdpr.di

import app.boost.contract.ContentStateSource
import app.boost.contract.CountSource
import app.component.Api

interface GdprApi : Api {
    fun getGdprStore(): ContentStateSource
    fun getGdprLoader(): CountSource
}
