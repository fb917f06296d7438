package rx

typealias RxSingle<T> = io.reactivex.Single<T>
