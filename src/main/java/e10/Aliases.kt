package e10

typealias a_2<T> = io.reactivex.observables.ConnectableObservable<T>
