package billing

import app.component.createHolder
import billing.di.BillingComponentFactory
import billing.di.BillingDependencies
import billing.di.BillingComponent as BillingInternalComponent

/**
 * Centralized provider for billing dependencies and the [BillingComponent]
 */
object BillingProvider {

    /**
     * Builds the component from the supplied dependencies using the factory from getFactory().
     */
    private val billingHolder = createHolder<BillingComponent, BillingDependencies, BillingInternalComponent> { dependencies ->
        val factory = BillingComponentFactory.getFactory()
        factory.create(dependencies)
    }

    /**
     * Returns the billing component
     *
     * @return billing component
     */
    val component: BillingComponent
        get() = billingHolder.get()


    /**
     * Sets custom dependency provider using custom [dependencyProvider]
     *
     * @param dependencyProvider Dependency provider function to set
     */
    fun setDependenciesProvider(dependencyProvider: (() -> BillingDependencies)?) {
        // The provider may be null, since the parameter type allows it.
        billingHolder.setDependenciesProvider(dependencyProvider)
    }
}
