/*
 * Text item drawn with a StaticLayout whose width is the text's desired one-line width, capped by
 * the requested width, so longer text wraps. Text, font, size and color are held in TextParams and
 * copied into a TextPaint. Each width or parameter change rebuilds the layout and resizes rect to
 * the layout's size through Primitive. Alpha is read and written on the TextPaint instead of the
 * base paint.
 */
package mobi.garlavel.studio.comics.engine.primitive;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import mobi.garlavel.studio.comics.util.Font;
import mobi.garlavel.util.ResourceHelper;

public class TextPrimitive extends Primitive {
	public static class TextParams {
		public String text;

		public Font font;
		public float textSizePx;
		public int textColor;

		public TextParams() {

		}

		public TextParams(String text, Font font, float textSizePx, int textColor) {
			this.text = text;
			this.font = font;
			this.textSizePx = textSizePx;
			this.textColor = textColor;
		}

		public TextParams(TextParams textParams) {
			this(textParams.getText(), textParams.getFont(), textParams.getTextSizePx(), textParams.getTextColor());
		}

		public Font getFont() {
			return font;
		}

		public String getText() {
			return text;
		}

		public int getTextColor() {
			return textColor;
		}

		public float getTextSizePx() {
			return textSizePx;
		}

		public void setFont(Font font) {
			this.font = font;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setTextColor(int textColor) {
			this.textColor = textColor;
		}

		public void setTextSizePx(float textSize) {
			this.textSizePx = textSize;
		}
	}

	public StaticLayout layout;
	public TextPaint textPaint;

	public TextParams textParams;

	/**
	 * rect is still empty here, so setTextParams lays out 1 px wide. setWidth(100f) then sizes it;
	 * a desired width of 60.4 gives a 61 px layout.
	 */
	public TextPrimitive(String text, Font font, float textSizePx, int textColor, ResourceHelper resourceHelper) {
		super(PrimitiveType.TEXT, resourceHelper);
		textParams = new TextParams(text, font, textSizePx, textColor);
		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		setTextParams(textParams);
		setWidth(100f);
	}

    /**
     * Gives the copy its own TextPaint and TextParams, then lays it out again with them.
     */
    @Override
	public Object clone() throws CloneNotSupportedException {
		TextPrimitive result = (TextPrimitive) super.clone();
		result.textPaint = new TextPaint(textPaint);
		result.setTextParams(new TextParams(textParams));
		return result;
	}

	@Override
	public void destroy() {
		super.destroy();
		textParams = null;
		layout = null;
		textPaint = null;
	}

	@Override
	public void drawContent(Canvas canvas) {
		layout.draw(canvas);
	}

	@Override
	public int getAlpha() {
		return textPaint != null ? textPaint.getAlpha() : 0;
	}

	public Font getFont() {
		return textParams.getFont();
	}

	public String getText() {
		String text = textParams.getText();

		if (text == null) {
			text = "";
		}

		return text;
	}

	public int getTextColor() {
		return textParams.getTextColor();
	}

	public TextParams getTextParams() {
		return textParams;
	}

	public float getTextSizePx() {
		return textParams.getTextSizePx();
	}

	/**
	 * textPaint is still null when Primitive's constructor calls setAlpha(255), so this check lets
	 * that call pass; after destroy the call does nothing.
	 */
	@Override
	public void setAlpha(int alpha) {
		if (textPaint != null) {
			textPaint.setAlpha(alpha);
		}
	}

	/**
	 * Stores the given object itself, and its font must be non-null. The width is the desired
	 * width capped at the current rect width, plus 1 after truncation.
	 */
	public void setTextParams(TextParams textParams) {
		this.textParams = textParams;
		textPaint.setColor(textParams.getTextColor());
		textPaint.setTextSize(textParams.getTextSizePx());
		textPaint.setTypeface(textParams.getFont().getTypeface());
		float w = StaticLayout.getDesiredWidth(getText(), textPaint);
		w = w < width() ? w : width();
		updateLayout((int) (w + 1));
	}

	@Override
	public void setWidth(float width) {
		float w = StaticLayout.getDesiredWidth(getText(), textPaint);
		w = w < width ? w : width;
		updateLayout((int) (w + 1));
	}

	/**
	 * Returns early when the width equals the current rect width, keeping the old layout.
	 * Otherwise the new layout's own width and height become the size through setSize.
	 */
	public void updateLayout(int width) {
		if (width == width())
			return;
		layout = new StaticLayout(getText(), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

		width = layout.getWidth();
		int height = layout.getHeight();
		super.setSize(width, height);
	}
}
