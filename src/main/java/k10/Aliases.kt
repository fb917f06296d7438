package k10

typealias b_2<T> = io.reactivex.subjects.BehaviorSubject<T>
typealias c_2<T> = io.reactivex.subjects.PublishSubject<T>
typealias f_2<T> = io.reactivex.subjects.SingleSubject<T>
typealias g_2<T> = io.reactivex.subjects.Subject<T>
