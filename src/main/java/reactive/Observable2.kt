package reactive

typealias Observable2<T> = io.reactivex.Observable<T>
