package l00

typealias CompositeDisposable = io.reactivex.disposables.CompositeDisposable
typealias Disposable = io.reactivex.disposables.Disposable
typealias b_2 = io.reactivex.disposables.CompositeDisposable
typealias c_2 = io.reactivex.disposables.Disposable
typealias d_2 = io.reactivex.disposables.Disposables
