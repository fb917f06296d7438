/*
 * Base for drawable items on a comic canvas. Each one keeps a layout rect, a scale, a rotation
 * angle and a flip flag, and draws its subclass content through drawContent under those
 * transforms. updateBounds rebuilds the matrix from rect, scale and angle, derives boundingRect
 * from it, and places the round selection tool at the bounding box's lower right. setScale,
 * setAngle and real size changes call updateBounds, while setPosition shifts the cached rects
 * directly. Alpha can be lowered for a while with addAplpha and put back with restoreAlpha.
 */
package mobi.garlavel.studio.comics.engine.primitive;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import mobi.garlavel.studio.comics.util.StudioUtils;
import mobi.garlavel.util.ResourceHelper;

public abstract class Primitive implements Cloneable {

	public static final int MIN_DIMEN = 50;

	public boolean fillScreen;

	public static interface OnPrimitivePaintChanged {
		void onPrimitivePaintChanged(Primitive primitive, Paint paint);
	}

	/**
	 * Fixed at construction; draw checks it for TEXT, which keeps its selection frame even after
	 * the tool has been used.
	 */
	public final PrimitiveType type;
	/**
	 * Width divided by height of rect, recomputed only when onSizeChanged sees a real size change;
	 * stays 0 until then.
	 */
	public float aspectRatio;

	public Paint paint;

	public RectF rect;
	public RectF boundingRect;
	/**
	 * Maps rect's own coordinates to the scaled and rotated shape about rect's center; only
	 * updateBounds rebuilds it.
	 */
	public Matrix matrix;
	public float angle;
	public float scale;

	public boolean flipped;

	public OnPrimitivePaintChanged onPrimitivePaintChangedListener;

	public static enum PrimitiveType {
		LAYER, COLOR, BITMAP, LINE, RAGEFACE, TEXT
	}

	public boolean selected;

	/**
	 * Tool area in canvas coordinates, padded for the shadow blur and offset; drawSelectionFrame
	 * clips to it.
	 */
	public RectF selectionToolBounds;

	public Paint selectionBorderPaint;
	public int selectionToolColor;
	public PointF selectionToolOffset;
	public float selectionToolSize;

	public Paint selectionToolPaint;
	public int shadowOffsetX;
	public int shadowOffsetY;
	public int shadowBlur;
	/**
	 * When true, draw skips the selection frame for every type except TEXT.
	 */
	public boolean selectedToolUsed;

	public boolean visible;

	/**
	 * Copy of selectionToolBounds grown by selectionToolTouchInset on each side in updateBounds,
	 * larger than the drawn tool.
	 */
	public RectF selectionToolTouchBounds;

	public float selectionToolTouchInset;

	public final ResourceHelper resourceHelper;

	/**
	 * Amount taken off by the last addAplpha and given back by restoreAlpha; 0 means nothing is
	 * pending.
	 */
	public int addedAlpha = 0;

	/**
	 * Order matters: rect, matrix and the selection rects must exist before setScale runs
	 * updateBounds, and paint must exist before setAlpha. shadowBlur is still 0 during that first
	 * updateBounds because it is assigned afterwards. A subclass that overrides setAlpha runs here
	 * before its own fields are set, as TextPrimitive does.
	 */
	public Primitive(PrimitiveType type, ResourceHelper resourceHelper) {
		this.type = type;
		this.resourceHelper = resourceHelper;

		selectionToolColor = resourceHelper.getSelectionToolColor();
		int borderColor = resourceHelper.getSelectionToolBorderColor();

		rect = new RectF();
		boundingRect = new RectF();

		matrix = new Matrix();
		selectionToolBounds = new RectF();
		selectionToolTouchBounds = new RectF();
		selectionToolTouchInset = resourceHelper.getSelectionToolTouchInset();

		paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		selectionBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectionBorderPaint.setStyle(Paint.Style.STROKE);
		selectionBorderPaint.setStrokeWidth(resourceHelper.getSelectionBorderStrokeWidth());
		selectionBorderPaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0)); //FIXME extract constants
		selectionBorderPaint.setColor(borderColor);

		selectionToolOffset = resourceHelper.getSelectionToolOffset();
		selectionToolSize = resourceHelper.getSelectionToolSize();
		selectionToolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectionToolPaint.setStrokeWidth(resourceHelper.getSelectionToolStrokeWidth());

		setScale(1f);
		setAlpha(255);

		shadowOffsetX = 0;
		shadowOffsetY = 0;
		shadowBlur = resourceHelper.getSelectionToolShadowBlur();

		selectedToolUsed = false;
		visible = true;
	}

	/**
	 * Builds translate(center)·scale·rotate·translate(-center), so the shape turns and scales
	 * about rect's center; boundingRect is then filled from rect through that matrix.
	 */
	public final void updateBounds() {
		matrix.setTranslate(rect.centerX(), rect.centerY());
		matrix.preScale(scale, scale);
		matrix.preRotate(angle);
		matrix.preTranslate(-rect.centerX(), -rect.centerY());
		StudioUtils.transformRectToBounds(rect, boundingRect, matrix);
		// The tool box spans selectionToolSize plus blur and shadow offset padding. For example,
		// size 40, blur 4 and offsets 0 give (-4,-4,44,44). The offset below then puts its right
		// and bottom edges selectionToolOffset inside boundingRect's, so a bounding right of 300
		// with offset x 10 puts the box's right edge at 290.
		selectionToolBounds.set(-shadowBlur - shadowOffsetX, -shadowBlur - shadowOffsetY, selectionToolSize + shadowOffsetX
				+ shadowBlur, selectionToolSize + shadowOffsetY + shadowBlur);

		// place selection tool
		selectionToolBounds.offset(boundingRect.right - selectionToolBounds.right - selectionToolOffset.x, boundingRect.bottom
				- selectionToolBounds.bottom - selectionToolOffset.y);

		selectionToolTouchBounds.set(selectionToolBounds);
		selectionToolTouchBounds.inset(-selectionToolTouchInset, -selectionToolTouchInset);
	}

	/**
	 * Lowers alpha by the amount, clamped at 0, and stores the amount for restoreAlpha; 0 is
	 * stored but changes nothing. Each call replaces addedAlpha instead of adding to it. For
	 * example, alpha 255 with addAplpha(100) gives 155.
	 */
	public void addAplpha(int alpha) {
		addedAlpha = alpha;

		if (addedAlpha == 0) {
			return;
		}

		int newAlpha = getAlpha() - addedAlpha;
		if (newAlpha < 0) {
			newAlpha = 0;
		}

		setAlpha(newAlpha);
	}

	public abstract void drawContent(Canvas canvas);

	/**
	 * Draws the dashed border in canvas coordinates, then clips to the tool area and moves the
	 * origin to its top-left so drawSelectionTool works in tool-local coordinates; restoreToCount
	 * removes the clip and translation.
	 */
	public final void drawSelectionFrame(Canvas canvas) {

		int count = canvas.save();
		{
			canvas.drawRect(boundingRect, selectionBorderPaint);
			canvas.clipRect(selectionToolBounds);
			canvas.translate(selectionToolBounds.left, selectionToolBounds.top);
			drawSelectionTool(canvas);
		}
		canvas.restoreToCount(count);
	}

	/**
	 * Draws a white disc with a grey drop shadow, then a smaller disc in selectionToolColor on
	 * top. The caller must already have translated the canvas to the tool bounds' top-left.
	 */
	public final void drawSelectionTool(Canvas canvas) {
		// shadow
		float radius = selectionToolSize / 2f;
		// Middle of the padded box, so the disc sits inside the room left for its shadow.
		PointF center = new PointF(selectionToolBounds.width() / 2f, selectionToolBounds.height() / 2f);
		selectionToolPaint.setStyle(Paint.Style.FILL);
		selectionToolPaint.setShadowLayer(shadowBlur, shadowOffsetX, shadowOffsetY, 0xC0A3A3A3);
		selectionToolPaint.setColor(0xFFFFFFFF);

		canvas.drawCircle(center.x, center.y, radius - 1, selectionToolPaint);

		// icon
		selectionToolPaint.setShadowLayer(0, 0, 0, 0);
		// The shadow layer is cleared just above so the inner disc has none; the paint is shared
		// across calls, so style and shadow are set again each time.
		selectionToolPaint.setColor(selectionToolColor);

		// The inner radius is 85% of the outer one: size 40 gives an outer radius of 19 and an
		// inner radius of 16.15.
		canvas.drawCircle(center.x, center.y, (radius - 1.f) * 0.85f, selectionToolPaint);
	}

	public void centerInFrame(RectF frame) {
		setCenterPosition(new PointF(frame.centerX(), frame.centerY()));
	}

	public float centerX() {
		return rect.centerX();
	}

	public float centerY() {
		return rect.centerY();
	}

    /**
     * super.clone copies fields shallowly, so each Paint, RectF, Matrix and PointF is replaced;
     * the listener and resourceHelper stay shared. setRect sees no size change here, so
     * updateBounds does not run and the new matrix stays identity until a later scale, angle or
     * size change.
     */
    @Override
	public Object clone() throws CloneNotSupportedException {
		Primitive result = (Primitive) super.clone();
		result.paint = new Paint(paint);
		result.selectionBorderPaint = new Paint(selectionBorderPaint);
		result.selectionToolBounds = new RectF(selectionToolBounds);
		result.selectionToolTouchBounds = new RectF(selectionToolTouchBounds);
		result.selectionToolPaint = new Paint(selectionToolPaint);
		result.boundingRect = new RectF(boundingRect);
		result.matrix = new Matrix();
		result.selectionToolOffset = new PointF(selectionToolOffset.x, selectionToolOffset.y);
		result.setRect(new RectF(rect));
		return result;
	}

	public void destroy() {
	}

	/**
	 * Hidden primitives draw nothing, not even the frame. The canvas moves to rect's center,
	 * scales (mirrored on x when flipped), rotates and shifts back by half the size, so
	 * drawContent's (0,0) is rect's top-left before the transforms.
	 */
	public void draw(Canvas canvas) {
		if (!visible)
			return;

		int count = canvas.save();
		{
			// Keeps content from spilling past the transformed bounds.
			canvas.clipRect(boundingRect);
			float cx = rect.width() / 2f;
			float cy = rect.height() / 2f;

			canvas.translate(rect.left + cx, rect.top + cy);
			canvas.scale(isFlip() ? -scale : scale, scale);
			canvas.rotate(angle);
			canvas.translate(-cx, -cy);
			drawContent(canvas);
		}
		canvas.restoreToCount(count);


		// The frame is drawn after restore, so scale, rotation and flip do not apply to it.
		boolean drawSelectionFrame = (PrimitiveType.TEXT == type || !selectedToolUsed);
		if (selected && drawSelectionFrame) {
			drawSelectionFrame(canvas);
		}
	}

	public void flip() {
		this.flipped = !this.flipped;
	}

	public int getAddedAlpha() {
		return addedAlpha;
	}

	public int getAlpha() {
		return paint.getAlpha();
	}

	public float getAngle() {
		return angle;
	}

	public float getAspectRatio() {
		return aspectRatio;
	}

	public RectF getBoundingRect() {
		return boundingRect;
	}

	public PointF getCenterPosition() {
		return new PointF(rect.centerX(), rect.centerY());
	}

	public int getColor() {
		return paint.getColor();
	}

	public OnPrimitivePaintChanged getOnPrimitivePaintChangedListener() {
		return onPrimitivePaintChangedListener;
	}

	public Paint getPaint() {
		return paint;
	}

	public PointF getPosition() {
		return new PointF(rect.left, rect.top);
	}

	public RectF getRect() {
		return rect;
	}

	public float getScale() {
		return scale;
	}

	public RectF getSelectionToolBounds() {
		return selectionToolBounds;
	}

	public PointF getSelectionToolOffset() {
		return selectionToolOffset;
	}

	public float getSelectionToolSize() {
		return selectionToolSize;
	}

	public RectF getSelectionToolTouchBounds() {
		return selectionToolTouchBounds;
	}

	public PrimitiveType getType() {
		return type;
	}

	public float height() {
		return rect.height();
	}

	public boolean isFillScreen() {
		return fillScreen;
	}

	public boolean isFlip() {
		return flipped;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isSelectedToolUsed() {
		return selectedToolUsed;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Does nothing when the size is unchanged. A height of 0 makes aspectRatio Infinity, or NaN
	 * when the width is also 0.
	 */
	public void onSizeChanged(float oldWidth, float oldHeight, float newWidth, float newHeight) {
		if (rect == null)
			return;

		if (oldWidth != newWidth || oldHeight != newHeight) {
			aspectRatio = width() / height();
			updateBounds();
		}
	}

	/**
	 * Adds the stored amount back, clamped at 255, and clears it. For example, alpha 155 with 100
	 * stored returns to 255; nothing happens when nothing is stored.
	 */
	public void restoreAlpha() {
		if (addedAlpha == 0) {
			return;
		}

		int newAlpha = getAlpha() + addedAlpha;

		if (newAlpha > 255) {
			newAlpha = 255;
		}

		setAlpha(newAlpha);

		addedAlpha = 0;

	}

	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	public void setAngle(float angle) {
		this.angle = angle;
		updateBounds();
	}

	/**
	 * Turns a center into a top-left: center (200,150) with size 100x50 gives position (150,125).
	 */
	public void setCenterPosition(PointF position) {
		float cx = width() / 2f;
		float cy = height() / 2f;
		setPosition(new PointF(position.x - cx, position.y - cy));
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	public void setFillScreen(boolean fillScreen) {
		this.fillScreen = fillScreen;
	}

	public void setFlip(boolean flip) {
		this.flipped = flip;
	}

	public void setHeight(float height) {
		float oldWidth = width();

		float oldHeight = height();

		rect.bottom = rect.top + height;

		onSizeChanged(oldWidth, oldHeight, oldWidth, height);
	}

	public void setOnPrimitivePaintChangedListener(OnPrimitivePaintChanged onPrimitivePaintChangedListener) {
		this.onPrimitivePaintChangedListener = onPrimitivePaintChangedListener;
	}

	/**
	 * A null paint is replaced by a default Paint, and the listener receives the paint actually
	 * stored.
	 */
	public void setPaint(Paint paint) {
		if (paint == null) {
			paint = new Paint();
		}

		this.paint = paint;

		if (onPrimitivePaintChangedListener != null) {
			onPrimitivePaintChangedListener.onPrimitivePaintChanged(this, paint);
		}
	}

	/**
	 * Moves by the difference from the current top-left and shifts the derived rects by the same
	 * amount instead of calling updateBounds. The matrix keeps the old center until updateBounds
	 * next runs.
	 */
	public void setPosition(PointF position) {
		float dx = position.x - rect.left;
		float dy = position.y - rect.top;

		rect.offset(dx, dy);
		boundingRect.offset(dx, dy);
		selectionToolBounds.offset(dx, dy);
		selectionToolTouchBounds.offset(dx, dy);
	}

	/**
	 * Keeps the given RectF itself, not a copy. The old size is read before the swap so
	 * onSizeChanged can tell whether to recompute.
	 */
	public void setRect(RectF rect) {
		float oldWidth = width();
		float oldHeight = height();

		this.rect = rect;

		onSizeChanged(oldWidth, oldHeight, rect.width(), rect.height());
	}

	public void setScale(float scale) {
		this.scale = scale;
		updateBounds();
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setSelectedToolUsed(boolean selectedToolUsed) {
		this.selectedToolUsed = selectedToolUsed;
	}

	/**
	 * A null offset restores the resource default; the new offset takes effect at the next
	 * updateBounds.
	 */
	public void setSelectionToolOffset(PointF selectionToolOffset) {
		this.selectionToolOffset = selectionToolOffset != null ? selectionToolOffset : resourceHelper.getSelectionToolOffset();
	}

	public void setSelectionToolSize(float selectionToolSize) {
		this.selectionToolSize = selectionToolSize;
	}

	/**
	 * Left and top stay fixed; only right and bottom move.
	 */
	public void setSize(float width, float height) {
		float oldWidth = width();
		float oldHeight = height();
		rect.right = rect.left + width;
		rect.bottom = rect.top + height;

		onSizeChanged(oldWidth, oldHeight, width, height);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setWidth(float width) {
		float oldWidth = width();

		float oldHeight = height();

		rect.right = rect.left + width;

		onSizeChanged(oldWidth, oldHeight, width, oldHeight);
	}

	public float width() {
		return rect.width();
	}
}
