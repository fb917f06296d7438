/*
 * An ImageView that, given a nonzero heightRatio, sizes itself so its height is its width times
 * that ratio, shrinking both when the parent limits height. The ratio is read from the first
 * attribute of a styleable at construction and can be changed through the property, which forces a
 * new layout. It survives state saving through the nested SavedState parcel. A ratio of zero
 * leaves measuring, saving and restoring to the base ImageView.
 */
package mobi.garlavel.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import androidx.appcompat.widget.AppCompatImageView
import app.deviceid.EditTextAttrs

class DynamicHeightImageView : AppCompatImageView {

    /**
     * Zero means no fixed ratio. Setting an equal value does nothing; a new value resets the
     * view's bounds to zero and requests layout so onMeasure runs again with it.
     */
    var heightRatio = 0f
        set(value) {
            if (value != field) {
                field = value
                bottom = 0
                top = 0
                left = 0
                right = 0
                requestLayout()
            }
        }

    @Suppress("MissingSuperCall")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        // Reads index 0 of the styleable, defaulting to 0f, and recycles the typed array because
        // it is a pooled resource.
        val attributes = context.obtainStyledAttributes(attrs, EditTextAttrs.defaultHeightRatioStyleable)
        heightRatio = attributes.getFloat(0, 0f)
        attributes.recycle()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (heightRatio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Set a fixed view width based on view size
        var width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: a 1000-pixel width spec with ratio 0.75 gives a height of 750.
        var height = (width * heightRatio).toInt()

        // in case we have restrictions on height take the proportional width so
        // the second restriction won't affect the width
        val restrictedHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // UNSPECIFIED height means no limit, so only EXACTLY and AT_MOST can cut the height;
        // continuing the example, an AT_MOST limit of 600 gives height 600 and width 600 / 0.75 =
        // 800.
        if ((heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) && height > restrictedHeight) {
            height = restrictedHeight
            width = (height / heightRatio).toInt()
        }
        // resolveSizeAndState still honours the specs: an EXACTLY width spec keeps its full size
        // whatever width was computed, and AT_MOST caps the value at the spec size.
        setMeasuredDimension(
            resolveSizeAndState(width, widthMeasureSpec, 0),
            resolveSizeAndState(height, heightMeasureSpec, 0)
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // Assigning through the setter also requests a new layout with the restored ratio.
        heightRatio = state.getHeightRatio()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // With no ratio only the base state is saved, so restore takes the non-SavedState branch
        // and keeps the ratio read from the attributes.
        if (heightRatio == 0f) {
            return superState
        }
        return SavedState(superState, heightRatio)
    }

    /**
     * Wraps the base view's state and appends the ratio; the Parcel constructor must read in the
     * same order writeToParcel writes, base state first and then the float.
     */
    internal class SavedState : AbsSavedState {
        private val heightRatio: Float

        constructor(source: Parcel) : super(source) {
            heightRatio = source.readFloat()
        }

        constructor(superState: Parcelable?, heightRatio: Float) : super(superState) {
            this.heightRatio = heightRatio
        }

        fun getHeightRatio(): Float {
            return heightRatio
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeFloat(heightRatio)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object
}
