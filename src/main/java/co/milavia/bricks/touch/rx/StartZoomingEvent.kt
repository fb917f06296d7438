/*
 * Marks the start of a zoom gesture on the carried view.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

class StartZoomingEvent(view: View) : TouchEvent(view)
