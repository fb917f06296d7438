/*
 * Sealed base of every gesture event, carrying the view that was touched.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

sealed class TouchEvent(val view: View)
