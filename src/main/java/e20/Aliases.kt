package e20

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias GlobalScope = kotlinx.coroutines.GlobalScope
typealias Job = kotlinx.coroutines.Job
typealias b1_2 = kotlinx.coroutines.Dispatchers
typealias d1_2 = kotlinx.coroutines.DisposableHandle
typealias h0_2 = kotlinx.coroutines.CoroutineDispatcher
typealias k0_2 = kotlinx.coroutines.CoroutineName
typealias l0_2 = kotlinx.coroutines.CoroutineScope
