package co.`milavia`.bricks.utils.view

import android.view.View

abstract class OnLayoutChangeListenerAdapter : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        onLayoutChange(v)
    }

    abstract fun onLayoutChange(view: View)
}
