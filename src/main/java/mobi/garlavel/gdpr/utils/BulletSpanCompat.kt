/*
 * Draws a filled round bullet in a paragraph's leading margin and reserves twice the radius plus
 * the gap as margin. The bullet is drawn only on the line where the span starts, and it is
 * centered vertically between top and bottom. On multiline layouts the layout's extra line spacing
 * is first taken off the bottom. Paint style and, when wantColor is set, color are switched for
 * the draw and then restored. Hardware-accelerated canvases draw a cached Path, and others use
 * drawCircle. The four fields are parceled in the order ParcelCreator reads them back.
 */
package mobi.garlavel.gdpr.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.Spanned
import android.text.style.BulletSpan

// Variant of BulletSpan that centers the bullet without the spacing added to multiline text
class BulletSpanCompat private constructor(
        private val gapWidth: Int,
        private val color: Int,
        private val wantColor: Boolean,
        private val bulletRadius: Int
) : BulletSpan() {

    /**
     * Circle centered at the origin, built on the first hardware-accelerated draw. The radius
     * never changes, so the path is reused as is.
     */
    private var circlePath: Path? = null

    /**
     * The public constructor always turns color on. The private one lets the parcel restore
     * wantColor.
     */
    constructor(gapWidth: Int, color: Int, bulletRadius: Int) : this(gapWidth, color, true, bulletRadius)

    override fun drawLeadingMargin(
            canvas: Canvas,
            paint: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            l: Layout?
    ) {
        // start is the start of the current line, so it matches the span start only on the span's
        // first line. A wrapped paragraph therefore gets one bullet.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            var oldColor = 0
            if (wantColor) {
                oldColor = paint.color
                paint.color = color
            }
            paint.style = Paint.Style.FILL

            val yPosition = if (l != null && l.lineCount > 1) {
                //old bottom is multiline, so we need to remove spacing that is already added
                bottom - l.spacingAdd.toInt()
            } else {
                bottom
            }.toFloat()

            // Example with top 0, bottom 40 and spacingAdd 8: a multiline layout gives yPosition
            // 32 and a center of 16, and a single line gives a center of 20.
            val yCenter = (top + yPosition) / 2f

            // dir is the paragraph direction, so the center lies one radius from x toward the
            // text; with x 0, radius 6 and dir 1 it is at 6.
            val xCenter = x + dir * bulletRadius.toFloat()
            if (canvas.isHardwareAccelerated) {
                // Lazy-initialize the shared Path.
                var circlePath = this.circlePath
                if (circlePath == null) {
                    circlePath = Path()
                    circlePath.addCircle(0f, 0f, bulletRadius.toFloat(), Path.Direction.CW)
                    this.circlePath = circlePath
                }

                canvas.save()
                canvas.translate(xCenter, yCenter)
                canvas.drawPath(circlePath, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(xCenter, yCenter, bulletRadius.toFloat(), paint)
            }

            // Restoring the paint keeps the bullet color and fill style out of later drawing that
            // uses the same Paint.
            if (wantColor) {
                paint.color = oldColor
            }
            paint.style = style
        }
    }

    override fun getBulletRadius(): Int = bulletRadius

    override fun getColor(): Int = color

    override fun getGapWidth(): Int = gapWidth

    /**
     * The same margin applies to every line; radius 6 and gap 10 give 22.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    @Suppress("NOTHING_TO_OVERRIDE", "NULLABLE_PROPERTY_TYPE")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gapWidth)
        dest.writeInt(color)
        dest.writeInt(if (wantColor) 1 else 0)
        dest.writeInt(bulletRadius)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BulletSpanCompat> = ParcelCreator()
    }

    @Suppress("ClassNaming", "ParcelCreator")
    class ParcelCreator : Parcelable.Creator<BulletSpanCompat> {

        override fun createFromParcel(parcel: Parcel): BulletSpanCompat {
            val gapWidth = parcel.readInt()
            val color = parcel.readInt()
            val wantColor = parcel.readInt() != 0
            val bulletRadius = parcel.readInt()

            return BulletSpanCompat(gapWidth, color, wantColor, bulletRadius)
        }

        override fun newArray(size: Int): Array<BulletSpanCompat?> = arrayOfNulls(size)
    }
}
