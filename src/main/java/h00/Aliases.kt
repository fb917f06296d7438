package h00

typealias BackpressureStrategy = io.reactivex.BackpressureStrategy
typealias Completable = io.reactivex.Completable
typealias Flowable<T> = io.reactivex.Flowable<T>
typealias Observable<T> = io.reactivex.Observable<T>
typealias ObservableEmitter<T> = io.reactivex.ObservableEmitter<T>
typealias ObservableSource<T> = io.reactivex.ObservableSource<T>
typealias ObservableTransformer<T0, T1> = io.reactivex.ObservableTransformer<T0, T1>
typealias Scheduler = io.reactivex.Scheduler
typealias Single<T> = io.reactivex.Single<T>
typealias a_2 = io.reactivex.BackpressureStrategy
typealias b_2 = io.reactivex.Completable
typealias h_2<T> = io.reactivex.Flowable<T>
typealias j_2<T> = io.reactivex.Maybe<T>
typealias m_2<T> = io.reactivex.Notification<T>
typealias n_2<T> = io.reactivex.Observable<T>
typealias o_2<T> = io.reactivex.ObservableEmitter<T>
typealias p_2<T> = io.reactivex.ObservableOnSubscribe<T>
typealias q_2<T> = io.reactivex.ObservableSource<T>
typealias r_2<T0, T1> = io.reactivex.ObservableTransformer<T0, T1>
typealias s_2<T> = io.reactivex.Observer<T>
typealias t_2 = io.reactivex.Scheduler
typealias u_2<T> = io.reactivex.Single<T>
typealias v_2<T> = io.reactivex.SingleEmitter<T>
typealias y_2<T> = io.reactivex.SingleSource<T>
