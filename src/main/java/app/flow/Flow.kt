package app.flow

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>
