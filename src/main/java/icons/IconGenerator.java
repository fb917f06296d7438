/*
 * Renders a small view hierarchy into a Bitmap for use as an icon. The constructor inflates the
 * container layout, takes its first child as a RotationLayout, finds the TextView inside it and
 * applies style 1. Style, color, text and content setters change these views in place, and
 * setBackgroundColor recolors one reused LayeredDrawable rather than making a new one. makeBitmap
 * then measures and lays out the container at its natural size and draws it onto a new bitmap,
 * turned by the orientation's quarter turns. Any setter must therefore run before makeBitmap to
 * appear in the result.
 */
package icons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

import app.map.DimenIds;
import app.map.StringIds;
import app.map.ViewIds;

public class IconGenerator {
	private final Context context;
	private LayeredDrawable background;
	private ViewGroup container;
	private RotationLayout rotationLayout;
	private View contentView;
	private TextView textView;
	private int orientation;
	private float anchorU = .5f;
	private float anchorV = 1;

	public IconGenerator(final Context context) {
		this.context = context;
		background = new LayeredDrawable(context.getResources());
		container =
				(ViewGroup) LayoutInflater.from(context).inflate(DimenIds.value, null);
		rotationLayout = (RotationLayout) container.getChildAt(0);
		// contentView and textView start as the same TextView; setContentView may later make them
		// differ or leave textView null.
		contentView = textView = (TextView) rotationLayout.findViewById(ViewIds.value);
		// Style 1 falls into both default branches: white background and StringIds.first text
		// appearance.
		setStyle(1);
	}

	// Styles 3 to 7 are colored; every other style uses a white background.
	private static int getBackgroundColor(final int style) {
		switch (style) {
			case 3:
				return 0xffcc0000;
			case 4:
				return 0xff0099cc;
			case 5:
				return 0xff669900;
			case 6:
				return 0xff9933cc;
			case 7:
				return 0xffff8800;
			default:
				break;
		}
		return 0xffffffff;
	}

	/**
	 * For example, style 4 pairs 0xff0099cc with StringIds.second, and style 9 pairs white with
	 * StringIds.first.
	 */
	private static int getTextAppearance(final int style) {
		switch (style) {
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				return StringIds.second;
			default:
				return StringIds.first;
		}
	}

	public Bitmap makeBitmap() {
		// An UNSPECIFIED spec places no limit, so the container measures to the size its content
		// asks for.
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		container.measure(unspecified, unspecified);

		int measuredWidth = container.getMeasuredWidth();
		int measuredHeight = container.getMeasuredHeight();

		// Layout must follow measure and come before draw, or the children would draw with no
		// position or size.
		container.layout(0, 0, measuredWidth, measuredHeight);

		// orientation counts clockwise quarter turns: 1 = 90, 2 = 180, 3 = 270 degrees
		int width;
		int height;
		// Quarter turns swap the sides: a container measured 120 by 40 at orientation 1 or 3 gives
		// a 40 by 120 bitmap; values other than 1, 2 and 3 keep the measured size and draw
		// unrotated.
		if (orientation == 1 ||
				orientation == 3) {
			width = container.getMeasuredHeight();
			height = container.getMeasuredWidth();
		} else {
			width = container.getMeasuredWidth();
			height = container.getMeasuredHeight();
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.TRANSPARENT);
		Canvas canvas = new Canvas(bitmap);

		// Each case maps the turned container back into the bitmap: for orientation 1 with width
		// 40, rotating sends (x, y) to (-y, x) and the translate moves it to (40 - y, x), so
		// corner (120, 40) lands at (0, 120); orientation 3 maps to (y, height - x), and
		// orientation 2 turns about the centre.
		switch (orientation) {
			case 1:
				canvas.translate(width, 0);
				canvas.rotate(90);
				break;
			case 2:
				canvas.rotate(180, width / 2, height / 2);
				break;
			case 3:
				canvas.translate(0, height);
				canvas.rotate(270);
				break;
		}

		container.draw(canvas);
		return bitmap;
	}

	/**
	 * If the content view has no TextView with ViewIds.value, the text is ignored and the bitmap
	 * shows the current content unchanged.
	 */
	public Bitmap makeTextBitmap(final CharSequence text) {
		if (textView != null) {
			textView.setText(text);
		}
		return makeBitmap();
	}

	/**
	 * Copies the drawable's own padding onto the container so content sits inside it; null clears
	 * both the background and the padding.
	 */
	public void setBackground(final Drawable drawable) {
		container.setBackgroundDrawable(drawable);

		if (drawable != null) {
			Rect rect = new Rect();
			drawable.getPadding(rect);
			container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
		} else {
			container.setPadding(0, 0, 0, 0);
		}
	}

	/**
	 * Recolors the shared LayeredDrawable, then passes it to setBackground, which also copies its
	 * padding to the container.
	 */
	public void setBackgroundColor(int color) {
		background.setColor(color);
		setBackground(background);
	}

	/**
	 * Removes all previous children, so only the new view is drawn; textView is looked up again by
	 * ViewIds.value and becomes null if absent, which turns later text and appearance calls into
	 * no-ops.
	 */
	public void setContentView(final View contentView) {
		rotationLayout.removeAllViews();
		rotationLayout.addView(contentView);
		this.contentView = contentView;
		View view = rotationLayout.findViewById(ViewIds.value);
		textView = view instanceof TextView ? (TextView) view : null;
	}

	public void setStyle(final int style) {
		setBackgroundColor(getBackgroundColor(style));
		applyTextAppearance(context, getTextAppearance(style));
	}

	public void setTextAppearanceRes(final int textStyle) {
		applyTextAppearance(context, textStyle);
	}

	/**
	 * Uses the context argument rather than the stored one, and does nothing when textView is
	 * null.
	 */
	public void applyTextAppearance(final Context context, final int textStyle) {
		if (textView != null) {
			textView.setTextAppearance(context, textStyle);
		}
	}
}
