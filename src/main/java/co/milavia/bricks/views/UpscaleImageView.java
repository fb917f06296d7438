/*
 * Image view that sizes itself to the drawable's aspect ratio. It fills the available width and
 * sets the height to match, even beyond the drawable's intrinsic size, then shrinks both if a
 * bounded height is exceeded.
 */
package co.milavia.bricks.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class UpscaleImageView extends AppCompatImageView {

	public UpscaleImageView(Context context) {
		super(context);
		init();
	}

	public UpscaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public UpscaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setScaleType(ScaleType.FIT_CENTER);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable drawable = getDrawable();
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Falls back to default measuring when there is no drawable, the width is unbounded or the
		// width is zero, because there is then no width to scale from.
		if (drawable == null || widthMode == MeasureSpec.UNSPECIFIED || availableWidth == 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int intrinsicWidth = drawable.getIntrinsicWidth();
		int intrinsicHeight = drawable.getIntrinsicHeight();
		// A drawable that reports no intrinsic size, such as a plain color, gives no ratio to
		// keep.
		if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int horizontalPadding = getPaddingLeft() + getPaddingRight();
		int verticalPadding = getPaddingTop() + getPaddingBottom();
		int contentWidth = Math.max(0, availableWidth - horizontalPadding);
		// The long arithmetic avoids int overflow. For example, 1000 px of content width with a
		// 400x300 drawable gives 1000*300/400 = 750.
		int contentHeight = (int) ((long) contentWidth * intrinsicHeight / intrinsicWidth);

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int availableHeight = MeasureSpec.getSize(heightMeasureSpec);
		// When the padded height exceeds a bounded height, the height is clamped and the width is
		// scaled back. For example, with 600 available and no padding, 750 becomes 600 and the
		// width becomes 600*400/300 = 800.
		if (heightMode != MeasureSpec.UNSPECIFIED && contentHeight + verticalPadding > availableHeight) {
			contentHeight = Math.max(0, availableHeight - verticalPadding);
			contentWidth = (int) ((long) contentHeight * intrinsicWidth / intrinsicHeight);
		}
		// An EXACTLY spec keeps the given size, and FIT_CENTER then fits the image inside it.
		int width = widthMode == MeasureSpec.EXACTLY ? availableWidth : contentWidth + horizontalPadding;
		int height = heightMode == MeasureSpec.EXACTLY ? availableHeight : contentHeight + verticalPadding;
		setMeasuredDimension(width, height);
	}
}
