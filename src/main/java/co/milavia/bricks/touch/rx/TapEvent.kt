/*
 * Marks a single tap on the carried view within the TouchEvent stream.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

class TapEvent(view: View) : TouchEvent(view)
