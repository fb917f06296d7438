package disposal

typealias DisposableBag = io.reactivex.disposables.CompositeDisposable
