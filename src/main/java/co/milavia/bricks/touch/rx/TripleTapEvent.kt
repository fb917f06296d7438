/*
 * Marks a triple tap on the carried view within the TouchEvent stream.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

class TripleTapEvent(view: View) : TouchEvent(view)
