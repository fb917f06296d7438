package app.flow

typealias StateValue<T> = kotlinx.coroutines.flow.StateFlow<T>
