/*
 * Base presenter that gathers RxJava disposables in one CompositeDisposable and clears them on
 * detach; each helper form goes through addToDisposable with that shared container.
 */
package mobi.garlavel.arch.view.commons

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mobi.garlavel.arch.view.Presenter

abstract class BasePresenter : Presenter {

    private val disposables = CompositeDisposable()

    // Disposables added here are cleared on detach
    @JvmName("addDisposableExtension")
    fun Disposable.addDisposable(): Disposable = addToDisposable(disposables)

    /**
     * Both this and the extension compile to addDisposable(Disposable) on the JVM, hence the
     * JvmName on the extension.
     */
    fun addDisposable(disposable: Disposable): Disposable = disposable.addDisposable()

    fun Disposable.addTo(): Disposable = addDisposable()

    @CallSuper
    override fun attach(view: View, args: Bundle) {
    }

    @CallSuper
    override fun detach() {
        // clear rather than dispose keeps the container usable, so the presenter can be attached
        // again.
        disposables.clear()
    }
}
