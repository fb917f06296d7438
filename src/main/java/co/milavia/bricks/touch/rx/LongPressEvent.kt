/*
 * Marks a long press on the carried view within the TouchEvent stream.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

class LongPressEvent(view: View) : TouchEvent(view)
