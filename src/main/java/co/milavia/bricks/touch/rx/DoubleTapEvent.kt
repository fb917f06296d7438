/*
 * Marks a double tap on the carried view within the TouchEvent stream.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

class DoubleTapEvent(view: View) : TouchEvent(view)
