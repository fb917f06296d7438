/*
 * Exposes the billing manager through a component that extends Api.
 */
package billing

import app.component.Api

interface BillingComponent : Api {
    fun getBillingManager(): BillingManager
}
