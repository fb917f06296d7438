/*
 * Marks the end of a zoom gesture on the carried view.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

class EndZoomingEvent(view: View) : TouchEvent(view)
