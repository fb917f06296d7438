package k00

typealias AndroidSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
typealias a_2 = io.reactivex.android.schedulers.AndroidSchedulers
