/*
 * View extensions that start an animation on the receiver and return the same view, so calls can
 * be chained.
 */
package mobi.garlavel.util.bubble.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.Animation

fun View.applyAnimationToView(animation: Animation): View {
        startAnimation(animation)
        return this
    }

/**
 * Pulses the view between its current scale and 1.05x forever, reversing on each repeat; the
 * animator is started here and only the view is returned.
 */
fun View.applyBouncingAnimation(offset: Int, duration: Int): View {
        ObjectAnimator.ofPropertyValuesHolder(
            this, PropertyValuesHolder.ofFloat("scaleX", 1.05f),
            PropertyValuesHolder.ofFloat("scaleY", 1.05f)
        ).apply {
            setDuration(duration.toLong())
            startDelay = offset.toLong()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
        return this
    }
