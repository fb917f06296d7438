package app.debugpanel

import android.view.View
import app.elnobex.BaseViewController
import coroutines.CoroutineScopeFactory
import coroutines.cancel
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer

class GoogleInitializerPanel(private val googleInitializer: GoogleInitializer) : BaseViewController() {

    private var clickEnabled: Boolean = false
    private var view: View? = null
    private var job = CoroutineScopeFactory.create()

    /**
     * Works whether or not a view has been set. The listener is detached before the
     * reference is dropped, then the job is cancelled.
     */
    override fun onDestroy() {
        view?.setOnClickListener(null)
        view = null
        clickEnabled = false
        job.cancel()
        super.onDestroy()
    }
}
