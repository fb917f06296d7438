package rx.subjects

typealias ValueObservable<T> = io.reactivex.subjects.Subject<T>
