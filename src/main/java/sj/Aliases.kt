package sj

typealias c_2 = io.reactivex.disposables.Disposable
typealias Disposable = io.reactivex.disposables.Disposable
typealias b_2 = io.reactivex.disposables.CompositeDisposable
