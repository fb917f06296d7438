package j10

typealias Schedulers = io.reactivex.schedulers.Schedulers
typealias a_2 = io.reactivex.schedulers.Schedulers
