/*
 * Builds a feature component lazily and only once, from dependencies produced by
 * dependencyProvider, and serves it as the API.
 */
package mobi.garlavel.moduleinjector

class ComponentHolderDelegate<A : BaseFeatureApi, D : BaseFeatureDependencies, C : A>(
    private val componentFactory: (D) -> C
) {
    var dependencyProvider: (() -> D)? = null

    private var builtComponent: C? = null

    val component: C
        get() = synchronized(this) {
            // Reading before dependencyProvider is set throws IllegalStateException; once the
            // component is built, later provider changes are ignored.
            builtComponent ?: componentFactory(checkNotNull(dependencyProvider) { "dependencyProvider is not set" }.invoke())
                .also { builtComponent = it }
        }

    val api: A
        get() = component
}

fun <A : BaseFeatureApi, D : BaseFeatureDependencies, C : A> componentHolderDelegate(
    componentFactory: (D) -> C
): ComponentHolderDelegate<A, D, C> = ComponentHolderDelegate(componentFactory)
