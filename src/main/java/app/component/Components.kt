package app.component

/**
 * Only wraps the factory; setDependenciesProvider must still be called before the holder's first
 * get.
 */
fun <A : Api, D : Component, C : A> createHolder(componentFactory: (D) -> C): ComponentHolder<A, D, C> {
    return ComponentHolder(componentFactory)
}

/**
 * Шорткат для создания дочернего блокового компонента
 */
fun <D : Component> createComponent(
    block: (ComponentProvider<D>) -> D
): D {
    // The provider is used once and not kept, so each call yields a new D.
    return BlockComponent.create(block).get()
}

/**
 * Шорткат для создания дочернего компонента блокового с 1 доступным api
 */
fun <A1 : Api, D : Component> createWithApi(
    api1: A1,
    block: (ComponentProvider<D>, A1) -> D,
): D {
    return SingleApiComponent.create(api1, block).get()
}

/**
 * Шорткат для создания дочерннего компонента блокового с 2 доступными api
 */
fun <A1 : Api, A2 : Api, D : Component> createWithTwoApis(
    api1: A1,
    api2: A2,
    block: (ComponentProvider<D>, A1, A2) -> D,
): D {
    return TwoApiComponent.create(api1, api2, block).get()
}

/**
 * Шорткат для создания дочернего компонента блокового с 4 доступными api
 */
fun <A1 : Api, A2 : Api, A3 : Api, A4 : Api, D : Component> createWithFourApis(
    api1: A1,
    api2: A2,
    api3: A3,
    api4: A4,
    block: (ComponentProvider<D>, A1, A2, A3, A4) -> D,
): D {
    return FourApiComponent.create(api1, api2, api3, api4, block).get()
}
