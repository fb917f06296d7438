/*
 * Draws a filled circular bullet of set radius, gap and color in a text leading margin, and can be
 * written to and rebuilt from a Parcel. The public constructor always turns coloring on; only the
 * Creator can restore wantColor as false. Drawing temporarily changes the supplied Paint and
 * restores it afterwards. A circle Path is built on the first hardware-accelerated draw and reused
 * after that.
 */
package mobi.garlavel.privacy.gdpr.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.Spanned
import android.text.style.BulletSpan

class BulletSpanCompat private constructor(
    private val gapWidth: Int,
    private val color: Int,
    private val wantColor: Boolean,
    private val bulletRadius: Int
) : BulletSpan() {

    constructor(gapWidth: Int, color: Int, bulletRadius: Int) :
            this(gapWidth, color, true, bulletRadius)

    private var path: Path? = null

    /**
     * Margin is the bullet diameter plus the gap: radius 4 and gap 8 give 16.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        // A span over several lines gets a bullet only on its first line; the cast requires text
        // to be Spanned.
        if ((text as Spanned).getSpanStart(this) != start) return

        // The caller's paint style and color are saved here and put back at the end, so later text
        // drawing is unaffected.
        val initialStyle = p.style
        var initialColor = 0
        if (wantColor) {
            initialColor = p.color
            p.color = color
        }

        p.style = Paint.Style.FILL

        // On multi-line layouts the added line spacing is excluded: top 0, bottom 40, spacingAdd 8
        // centres the bullet at 16 instead of 20.
        val bottomVerticalOffset = if (layout != null && layout.lineCount > 1) {
            bottom - layout.spacingAdd.toInt()
        } else {
            bottom
        }

        val yPosition = (top + bottomVerticalOffset) / 2f
        // dir is -1 for right-to-left layouts, so the centre sits one radius inside the margin
        // edge in either direction.
        val xStartPosition = x + dir * bulletRadius

        if (c.isHardwareAccelerated) {
            // The circle is built at the origin once and then moved by translate, so each line
            // draws the same path.
            if (path == null) {
                val bulletPath = Path()
                bulletPath.addCircle(0f, 0f, bulletRadius.toFloat(), Path.Direction.CW)
                path = bulletPath
            }
            c.save()
            c.translate(xStartPosition.toFloat(), yPosition)
            c.drawPath(path!!, p)
            c.restore()
        } else {
            c.drawCircle(xStartPosition.toFloat(), yPosition, bulletRadius.toFloat(), p)
        }

        if (wantColor) {
            p.color = initialColor
        }
        p.style = initialStyle
    }

    override fun getGapWidth(): Int = gapWidth
    override fun getBulletRadius(): Int = bulletRadius
    override fun getColor(): Int = color

    /**
     * The write order must match the read order in createFromParcel: gap, color, wantColor as 0 or
     * 1, then radius.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gapWidth)
        dest.writeInt(color)
        dest.writeInt(if (wantColor) 1 else 0)
        dest.writeInt(bulletRadius)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulletSpanCompat> = Creator()
    }

    class Creator : Parcelable.Creator<BulletSpanCompat> {
        override fun createFromParcel(source: Parcel): BulletSpanCompat {
            return BulletSpanCompat(
                gapWidth = source.readInt(),
                color = source.readInt(),
                wantColor = source.readInt() != 0,
                bulletRadius = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<BulletSpanCompat?> {
            return arrayOfNulls(size)
        }
    }
}
