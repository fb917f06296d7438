/*
 * Billing component extending billing.BillingComponent, created from BillingDependencies through
 * its nested Factory.
 */
package billing.di

interface BillingComponent : billing.BillingComponent {

    interface Factory {
        fun create(dependencies: BillingDependencies): BillingComponent
    }
}
