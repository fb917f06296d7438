package n00

typealias Consumer<T> = io.reactivex.functions.Consumer<T>
typealias a_2 = io.reactivex.functions.Action
typealias g_2<T> = io.reactivex.functions.Consumer<T>
typealias j_2<T0, T1> = io.reactivex.functions.Function<T0, T1>
