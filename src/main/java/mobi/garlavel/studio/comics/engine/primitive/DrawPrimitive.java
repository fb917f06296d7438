/*
 * Runs a freehand drawing layer that keeps an offscreen ARGB bitmap with its own canvas. Strokes
 * arrive either whole through draw or point by point after startDraw, and drawContent first paints
 * any pending strokes onto the offscreen bitmap and then blits that bitmap. redraw rebuilds the
 * bitmap from the placed source image, the baked line list and the stroke history.
 * getTrimToLinesBounds measures everything drawn and re-expresses it relative to the top-left of
 * that area. trimToParams and the translate methods apply such results and reset the primitive's
 * own transform.
 */
package mobi.garlavel.studio.comics.engine.primitive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.garlavel.studio.comics.engine.PenLineInfo;
import mobi.garlavel.studio.comics.util.StudioUtils;
import mobi.garlavel.util.ResourceHelper;

public final class DrawPrimitive extends Primitive {

	/**
	 * Places a source bitmap: its centre position, a rotation in degrees as passed to
	 * Canvas.rotate, and a uniform scale. The constructor centres it using integer halves, so a
	 * 101x50 bitmap starts at (50, 25) with scale 1 and angle 0.
	 */
	public static class BitmapDrawParams implements Cloneable {

		public Bitmap bitmap;
		public PointF centerPosition;
		public float angle;
		public float scale;

		public BitmapDrawParams(Bitmap bitmap) {
			this.bitmap = bitmap;
			this.centerPosition = new PointF(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
			this.scale = 1f;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			BitmapDrawParams newParams = (BitmapDrawParams) super.clone();
			// The centre is copied so that moving the clone's centre leaves the original alone;
			// the Bitmap reference stays shared.
			newParams.centerPosition = new PointF(centerPosition.x, centerPosition.y);
			return newParams;
		}

		public float getAngle() {
			return angle;
		}

		public Bitmap getBitmap() {
			return bitmap;
		}

		public PointF getCenterPosition() {
			return centerPosition;
		}

		public float getScale() {
			return scale;
		}

		public void setAngle(float angle) {
			this.angle = angle;
		}

		public void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public void setCenterPosition(PointF centerPosition) {
			this.centerPosition = centerPosition;
		}

		public void setScale(float scale) {
			this.scale = scale;
		}
	}

	/**
	 * Holds baked strokes together with the bounds and begin point they were computed for.
	 */
	public static class LineDrawParams implements Cloneable {
		public List<PenLineInfo> lines;
		public RectF bounds;
		public PointF beginPoint;

		public LineDrawParams() {
		}

		public LineDrawParams(List<PenLineInfo> lines, RectF originalBounds, PointF originalBeginPoint, RectF originalRect, float originalAngle, float originalScale, boolean originalFlipX) {
			// The list and objects are stored by reference, not copied.
			this.lines = lines;
			this.bounds = originalBounds;
			this.beginPoint = originalBeginPoint;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			// Deep copy: each line is cloned, so translating the clone's paths never moves the
			// original's.
			LineDrawParams clone = (LineDrawParams) super.clone();
			if (bounds != null) {
				clone.bounds = new RectF(bounds);
			}
			if (beginPoint != null) {
				clone.beginPoint = new PointF(beginPoint.x, beginPoint.y);
			}
			if (lines != null) {
				int size = lines.size();
				clone.lines = new ArrayList<>();
				for (int i = 0; i < size; i++) {
					clone.lines.add((PenLineInfo) lines.get(i).clone());
				}
			}
			return clone;
		}

		public PointF getBeginPoint() {
			return beginPoint;
		}

		public RectF getBounds() {
			return bounds;
		}

		public PenLineInfo getLastLine() {
			// Returns null for a missing or empty list.
			if (lines == null || lines.size() == 0) {
				return null;
			}
			return lines.get(lines.size() - 1);
		}

		public List<PenLineInfo> getLines() {
			return lines;
		}

		public void setBeginPoint(PointF beginPoint) {
			this.beginPoint = beginPoint;
		}

		public void setBounds(RectF bounds) {
			this.bounds = bounds;
		}

		public void setLines(List<PenLineInfo> lines) {
			this.lines = lines;
		}

		/**
		 * Applies the matrix to every line's path in place. lines must be non-null.
		 */
		public void translate(Matrix matrix) {
			for (PenLineInfo item : lines) {
				RectF rect = new RectF();
				item.getPath().computeBounds(rect, true);
				item.translate(matrix);
				item.getPath().computeBounds(rect, true);
			}
		}
	}

	/**
	 * Result of getTrimToLinesBounds: new bitmap and line placement, plus the rect, angle, scale
	 * and flip the primitive should take on, which trimToParams applies.
	 */
	public static class DrawParams implements Cloneable {
		public BitmapDrawParams bitmapDrawParams;
		public LineDrawParams lineDrawParams;
		public RectF originalRect;
		public float originalAngle;
		public float originalScale;
		public boolean originalFlip;

		public DrawParams() {
		}

		public DrawParams(BitmapDrawParams bitmapDrawParams, LineDrawParams lineDrawParams, RectF originalRect, float originalAngle, float originalScale, boolean originalFlip) {
			this.bitmapDrawParams = bitmapDrawParams;
			this.originalRect = originalRect;
			this.originalAngle = originalAngle;
			this.originalScale = originalScale;
			this.originalFlip = originalFlip;
			this.lineDrawParams = lineDrawParams;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			// Copies the rect and both nested parameter objects, so the clone shares no mutable
			// state with the original.
			DrawParams clone = (DrawParams) super.clone();
			if (originalRect != null) {
				clone.originalRect = new RectF(originalRect);
			}
			if (bitmapDrawParams != null) {
				clone.bitmapDrawParams = (BitmapDrawParams) bitmapDrawParams.clone();
			}
			if (lineDrawParams != null) {
				clone.lineDrawParams = (LineDrawParams) lineDrawParams.clone();
			}
			return clone;
		}

		public BitmapDrawParams getBitmapDrawParams() {
			return bitmapDrawParams;
		}

		public LineDrawParams getLineDrawParams() {
			return lineDrawParams;
		}

		public float getOriginalAngle() {
			return originalAngle;
		}

		public RectF getOriginalRect() {
			return originalRect;
		}

		public float getOriginalScale() {
			return originalScale;
		}

		public boolean isOriginalFlip() {
			return originalFlip;
		}

		public void setBitmapDrawParams(BitmapDrawParams bitmapDrawParams) {
			this.bitmapDrawParams = bitmapDrawParams;
		}

		public void setLineDrawParams(LineDrawParams lineDrawParams) {
			this.lineDrawParams = lineDrawParams;
		}

		public void setOriginalAngle(float originalAngle) {
			this.originalAngle = originalAngle;
		}

		public void setOriginalFlip(boolean originalFlip) {
			this.originalFlip = originalFlip;
		}

		public void setOriginalRect(RectF originalRect) {
			this.originalRect = originalRect;
		}

		public void setOriginalScale(float originalScale) {
			this.originalScale = originalScale;
		}
	}

	/**
	 * CLEAR with a transparent colour wipes the bitmap. SRC makes a normal stroke replace pixels,
	 * while CLEAR makes an erase stroke cut pixels to transparent.
	 */
	public static final int BACKGROUND_COLOR = Color.TRANSPARENT;
	public static final PorterDuffXfermode srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
	public static final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

	public BitmapDrawParams bitmapDrawParams;
	public LineDrawParams lineDrawParams;
	/**
	 * renderQueue holds lines still to be painted onto the offscreen bitmap. lineHistory holds
	 * every line passed to draw since the last clear and is replayed by redraw. Both are
	 * concurrent queues, so adding and polling may come from different threads.
	 */
	public Queue<PenLineInfo> renderQueue;
	public boolean drawing;
	/**
	 * True until something visible exists. While it is true, startDraw refuses erase strokes.
	 */
	public boolean empty = true;
	public Queue<PenLineInfo> lineHistory;
	/**
	 * True means the current line has no unpainted points. drawPoint sets it false, and
	 * drawContent paints the line and sets it back.
	 */
	public boolean currentLineDirty;
	public boolean erase;
	public int penSize;
	public Bitmap bitmap;
	/**
	 * Used for blitting the offscreen bitmap and the source image. Its alpha is the primitive's
	 * alpha, see getAlpha and setAlpha.
	 */
	public Paint paint2;
	public PenLineInfo currentLine;
	public Canvas canvas;

	public DrawPrimitive(Bitmap bitmap, ResourceHelper resourceHelper) {
		super(PrimitiveType.LINE, resourceHelper);
		// Round joins and caps plus a corner radius of 2 smooth the freehand paths.
		getPaint().setPathEffect(new CornerPathEffect(2));
		getPaint().setDither(false);
		getPaint().setFilterBitmap(true);
		getPaint().setAntiAlias(true);
		getPaint().setStyle(Paint.Style.STROKE);
		getPaint().setStrokeJoin(Paint.Join.ROUND);
		getPaint().setStrokeCap(Paint.Cap.ROUND);
		paint2 = new Paint();
		paint2.setAntiAlias(true);
		paint2.setDither(true);
		renderQueue = new ConcurrentLinkedQueue<>();
		lineHistory = new ConcurrentLinkedQueue<>();
		currentLineDirty = true;
		// The queues are built before this resize because onSizeChanged's redraw reads both of
		// them.
		setOriginalBitmap(bitmap);
	}

	/**
	 * Drops the history and any stroke in progress, then rebuilds from the parameters alone.
	 * redraw recomputes empty, so the result is false whenever a source image or a non-erase baked
	 * line remains.
	 */
	public void clear() {
		lineHistory.clear();
		stopDraw();
		empty = true;
		redraw(canvas);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		DrawPrimitive clone = (DrawPrimitive) super.clone();
		clone.paint2 = new Paint(paint2);
		if (bitmap != null) {
			// The clone draws into its own mutable copy of the bitmap through its own canvas. The
			// queues are new, but they hold the same PenLineInfo objects.
			clone.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			clone.canvas = new Canvas(clone.bitmap);
		}
		clone.renderQueue = new ConcurrentLinkedQueue<>(renderQueue);
		clone.lineHistory = new ConcurrentLinkedQueue<>(lineHistory);
		if (currentLine != null) {
			clone.currentLine = (PenLineInfo) currentLine.clone();
		}
		clone.erase = erase;
		clone.setColor(getColor());
		clone.setPenSize(penSize);
		if (bitmapDrawParams != null) {
			BitmapDrawParams params = (BitmapDrawParams) clone.getBitmapDrawParams().clone();
			params.setBitmap(Bitmap.createBitmap(params.getBitmap()));
			clone.bitmapDrawParams = params;
		}
		if (lineDrawParams != null) {
			LineDrawParams params = (LineDrawParams) lineDrawParams.clone();
			clone.lineDrawParams = params;
		}
		return clone;
	}

	@Override
	public void onSizeChanged(float oldWidth, float oldHeight, float width, float height) {
		super.onSizeChanged(oldWidth, oldHeight, width, height);
		// The bitmap is reallocated only when a rect exists and the size really changed. The float
		// size is truncated, so 200.7x99.2 gives 200x99, and Bitmap.createBitmap throws if either
		// side ends up below 1.
		if (getRect() != null && (oldWidth != width || oldHeight != height)) {
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
			Bitmap newBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
			Canvas newCanvas = new Canvas();
			newCanvas.setBitmap(newBitmap);
			this.bitmap = newBitmap;
			this.canvas = newCanvas;
			// The new bitmap is blank, so the parameters are repainted and the history is queued
			// again.
			redraw(canvas);
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		if (bitmap != null) {
			bitmap.recycle();
		}
		canvas = null;
		paint2 = null;
		renderQueue = null;
		lineHistory = null;
		currentLine = null;
		bitmapDrawParams = null;
		lineDrawParams = null;
	}

	public void draw(PenLineInfo line) {
		// Queued for the next drawContent and recorded, so a later redraw replays it.
		renderQueue.add(line);
		lineHistory.add(line);
		empty = false;
	}

	public void drawPoint(PointF point) {
		// Requires startDraw first, because currentLine is null otherwise.
		currentLine.addPoint(point);
		currentLineDirty = false;
		empty = false;
	}

	@Override
	public void drawContent(Canvas canvas) {
		if (bitmap == null) {
			return;
		}

		// Only the lines present at the start are polled; lines added meanwhile wait for the next
		// frame.
		int renderQueueSize = renderQueue.size();
		for (int i = 0; i < renderQueueSize; i++) {
			PenLineInfo line = renderQueue.poll();
			drawLine(this.canvas, line);
		}

		if (!currentLineDirty) {
			// The whole current path is painted again each time. SRC mode makes repeated passes
			// give the same pixels.
			PenLineInfo activeLine = currentLine;
			if (activeLine != null) {
				drawLine(this.canvas, activeLine);
			}
			currentLineDirty = true;
		}
		canvas.drawBitmap(bitmap, 0, 0, paint2);
	}

	public final void redraw(Canvas canvas) {
		// Clears to transparent and drops pending lines. The history is queued again at the end,
		// so its lines are painted by the next drawContent, not here.
		canvas.drawColor(BACKGROUND_COLOR, PorterDuff.Mode.CLEAR);
		renderQueue.clear();

		if (bitmapDrawParams != null) {
			canvas.save();

			int widthHalf = bitmapDrawParams.getBitmap().getWidth() / 2;
			int heightHalf = bitmapDrawParams.getBitmap().getHeight() / 2;

			// With this order the bitmap's centre lands on centerPosition. For example, a 100x60
			// bitmap at centre (200, 150) with scale 2 and angle 0 has its corner (0, 0) go to
			// (-50, -30), then to (-100, -60), and ends at (100, 90).
			canvas.translate(bitmapDrawParams.getCenterPosition().x, bitmapDrawParams.getCenterPosition().y);
			canvas.scale(bitmapDrawParams.getScale(), bitmapDrawParams.getScale());
			canvas.rotate(bitmapDrawParams.getAngle());
			canvas.translate(-widthHalf, -heightHalf);
			canvas.drawBitmap(bitmapDrawParams.getBitmap(), 0, 0, paint2);

			canvas.restore();

			empty = false;
		} else {
			empty = true;
		}

		if (lineDrawParams != null) {
			List<PenLineInfo> processedLines = lineDrawParams.getLines();
			for (PenLineInfo line : processedLines) {
				// Baked erase lines are drawn but do not make the primitive non-empty.
				if (!line.isErase()) {
					empty = false;
				}
				drawLine(canvas, line);
			}
		}

		if (!lineHistory.isEmpty()) {
			renderQueue.addAll(lineHistory);
			empty = false;
		}
	}

	/**
	 * Grows the given bounds to cover every visible line, skipping transparent and erase lines.
	 * With no original bounds it starts from an inverted rect, so the first line replaces each
	 * side. Lines with bounds (10,20,50,60) and (40,5,90,30) give (10,5,90,60). If nothing
	 * qualifies, the inverted rect is returned as is.
	 */
	public final RectF unionBounds(List<PenLineInfo> addedLines, RectF originalBounds) {
		RectF result;
		if (originalBounds == null) {
			result = new RectF(100000, 100000, -100000, -100000);
		} else {
			result = new RectF(originalBounds);
		}
		int addsCount = addedLines == null ? 0 : addedLines.size();
		for (int i = 0; i < addsCount; i++) {
			PenLineInfo lineInfo = addedLines.get(i);
			if (lineInfo.getColor() != Color.TRANSPARENT && !lineInfo.isErase()) {
				RectF rect = new RectF();
				lineInfo.computeBounds(rect);
				if (rect.left < result.left) {
					result.left = rect.left;
				}
				if (rect.top < result.top) {
					result.top = rect.top;
				}
				if (rect.right > result.right) {
					result.right = rect.right;
				}
				if (rect.bottom > result.bottom) {
					result.bottom = rect.bottom;
				}
			}
		}
		return result;
	}

	@Override
	public int getAlpha() {
		// Reports 0 after destroy has cleared paint2.
		return paint2 != null ? paint2.getAlpha() : 0;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public BitmapDrawParams getBitmapDrawParams() {
		return bitmapDrawParams;
	}

	public PenLineInfo getCurrentLine() {
		return currentLine;
	}

	public LineDrawParams getLineDrawParams() {
		return lineDrawParams;
	}

	public Bitmap getOriginalBitmap() {
		// Throws when no source image is placed.
		return bitmapDrawParams.getBitmap();
	}

	public final int getPenSize() {
		return penSize;
	}

	public DrawParams getTrimToLinesBounds(PointF translation, List<PenLineInfo> addedLines) {
		Matrix transformMatrix = new Matrix();

		RectF bitmapRect = null;
		// The unrotated rect is centred on the image, and the matrix maps p to c + scale·rotate(p
		// − c), the same placement redraw uses.
		if (bitmapDrawParams != null) {
			int width = bitmapDrawParams.getBitmap().getWidth();
			int height = bitmapDrawParams.getBitmap().getHeight();
			int widthHalf = width / 2;
			int heightHalf = height / 2;

			bitmapRect = new RectF(bitmapDrawParams.getCenterPosition().x - widthHalf,
					bitmapDrawParams.getCenterPosition().y - heightHalf,
					bitmapDrawParams.getCenterPosition().x + widthHalf,
					bitmapDrawParams.getCenterPosition().y + heightHalf);

			transformMatrix.setTranslate(bitmapDrawParams.getCenterPosition().x, bitmapDrawParams.getCenterPosition().y);
			transformMatrix.preScale(bitmapDrawParams.getScale(), bitmapDrawParams.getScale());
			transformMatrix.preRotate(bitmapDrawParams.getAngle());
			transformMatrix.preTranslate(-bitmapDrawParams.getCenterPosition().x, -bitmapDrawParams.getCenterPosition().y);
			StudioUtils.transformRectToBounds(bitmapRect, bitmapRect, transformMatrix);
		}

		if (lineDrawParams != null) {
			bitmapRect = unionBounds(lineDrawParams.getLines(), bitmapRect);
		}

		// addedLines must be non-null here, since it is iterated below.
		bitmapRect = unionBounds(addedLines, bitmapRect);

		PointF rectBegin = new PointF(bitmapRect.left, bitmapRect.top);
		PointF newRectBegin = new PointF(rectBegin.x + translation.x, rectBegin.y + translation.y);

		List<PenLineInfo> newLines = new ArrayList<>();

		// Re-expresses all content relative to the bounds' top-left. With a top-left of (30, 40),
		// a point (35, 50) becomes (5, 10), and an image centre (130, 140) becomes (100, 100).
		transformMatrix.setTranslate(-rectBegin.x, -rectBegin.y);

		if (lineDrawParams != null) {
			List<PenLineInfo> lines = lineDrawParams.getLines();
			int linesCount = lines == null ? 0 : lines.size();
			for (int i = 0; i < linesCount; i++) {
				PenLineInfo lineInfo = null;
				try {
					lineInfo = (PenLineInfo) lines.get(i).clone();
				} catch (CloneNotSupportedException ignored) {
				}
				lineInfo.translate(transformMatrix);
				newLines.add(lineInfo);
			}
		}

		// Erase lines are dropped until something visible has been drawn
		boolean stillEmpty = isEmpty();
		for (PenLineInfo lineInfo : addedLines) {
			PenLineInfo newLineInfo = null;
			try {
				if (lineInfo.isErase() && stillEmpty) {
					continue;
				}
				// The first line kept ends the empty state, so later erase lines are kept.
				stillEmpty = false;
				newLineInfo = (PenLineInfo) lineInfo.clone();
			} catch (CloneNotSupportedException ignored) {
			}
			newLineInfo.translate(transformMatrix);
			newLines.add(newLineInfo);
		}

		BitmapDrawParams newParams = null;
		if (bitmapDrawParams != null) {
			// The new placement shares the source bitmap and keeps its angle and scale; only the
			// centre is shifted by the matrix.
			newParams = new BitmapDrawParams(bitmapDrawParams.getBitmap());
			newParams.setAngle(bitmapDrawParams.getAngle());
			newParams.setScale(bitmapDrawParams.getScale());
			float[] region = new float[4];
			region[0] = bitmapDrawParams.getCenterPosition().x;
			region[1] = bitmapDrawParams.getCenterPosition().y;
			transformMatrix.mapPoints(region);
			PointF centerPosition = new PointF(region[0], region[1]);
			newParams.setCenterPosition(centerPosition);
		}

		LineDrawParams newLineParams = null;
		if (newLines.size() > 0) {
			// Bounds sit at the old top-left with the content's size, and the begin point is the
			// requested translation.
			newLineParams = new LineDrawParams(newLines, new RectF(rectBegin.x, rectBegin.y, rectBegin.x + bitmapRect.width(), rectBegin.y + bitmapRect.height()), translation, new RectF(newRectBegin.x, newRectBegin.y, newRectBegin.x + bitmapRect.width(), newRectBegin.y + bitmapRect.height()), getAngle(), getScale(), isFlip());
		}

		// Null means there was neither an image nor any kept line to trim to.
		if (newParams == null && newLineParams == null) {
			return null;
		}

		// The primitive is to move to the content-sized rect at the translated top-left, keeping
		// its current angle, scale and flip.
		return new DrawParams(newParams, newLineParams, new RectF(newRectBegin.x, newRectBegin.y, newRectBegin.x + bitmapRect.width(), newRectBegin.y + bitmapRect.height()), getAngle(), getScale(), isFlip());
	}

	public final void drawStroke(Canvas canvas, Path path, int penSize, int color, boolean isErase, PointF pencilPosition) {
		// Colour and stroke width are borrowed and put back afterwards. The xfermode stays as set
		// and the style ends as STROKE.
		int oldColor = getColor();
		setColor(color);
		int oldPenSize = (int) getPaint().getStrokeWidth();
		getPaint().setXfermode(isErase ? clearXfermode : srcXfermode);
		getPaint().setStrokeWidth(penSize);
		if (pencilPosition != null) {
			// Integer quarter of the pen size: a pen of 10 gives a dot of radius 2 at the line's
			// begin point.
			int circleRadius = penSize / 4;
			getPaint().setStyle(Paint.Style.FILL);
			canvas.drawCircle(pencilPosition.x, pencilPosition.y, circleRadius, getPaint());
			getPaint().setStyle(Paint.Style.STROKE);
		}
		canvas.drawPath(path, getPaint());
		getPaint().setStrokeWidth(oldPenSize);
		setColor(oldColor);
	}

	public final void drawLine(Canvas canvas, PenLineInfo line) {
		drawStroke(canvas, line.getPath(), line.getPenSize(), line.getColor(), line.isErase(), line.getBeginPoint());
	}

	public boolean isDrawing() {
		return drawing;
	}

	public boolean isEmpty() {
		return empty;
	}

	public boolean isErase() {
		return erase;
	}

	public boolean isInvisible() {
		// Throws if no offscreen bitmap exists.
		Bitmap bitmap = getBitmap();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int visiblePixelCount = 0;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int pixel = bitmap.getPixel(x, y);
				int alpha = pixel >>> 24;
				// A pixel counts only when it is non-zero with alpha at least 0x20. A single such
				// pixel still leaves the bitmap counted as invisible, and the scan stops at the
				// second.
				if (pixel != 0 && alpha >= 0x20) {
					visiblePixelCount++;
					if (visiblePixelCount > 1) {
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public void setAlpha(int alpha) {
		if (paint2 != null) {
			paint2.setAlpha(alpha);
		}
	}

	public void setBitmapDrawParams(BitmapDrawParams bitmapDrawParams) {
		// Replacing the image clears the history and rebuilds the bitmap.
		this.bitmapDrawParams = bitmapDrawParams;
		clear();
	}

	public void setErase(boolean erase) {
		this.erase = erase;
	}

	public void setLineDrawParams(LineDrawParams lineDrawParams) {
		this.lineDrawParams = lineDrawParams;
		clear();
	}

	public void setOriginalBitmap(Bitmap originalBitmap) {
		if (originalBitmap != null) {
			bitmapDrawParams = new BitmapDrawParams(originalBitmap);
			setSize(Math.max(width(), bitmapDrawParams.getBitmap().getWidth()), Math.max(height(), bitmapDrawParams.getBitmap().getHeight()));
		}
	}

	public final void setPenSize(int penSize) {
		this.penSize = penSize;
	}

	public boolean startDraw(int penSize) {
		// Erasing an empty primitive is refused and false is returned.
		if (empty && erase) {
			return false;
		}
		// The new line copies the current colour, pen size and erase flag. It stays marked clean,
		// so nothing is painted until a point arrives.
		currentLine = new PenLineInfo();
		setPenSize(penSize);
		currentLine.setPenSize(penSize);
		currentLine.setColor(getColor());
		currentLine.setErase(erase);
		currentLineDirty = true;
		drawing = true;
		return true;
	}

	public void stopDraw() {
		// The line's pixels stay on the bitmap, but it is not in the history unless it was passed
		// to draw, so a later redraw drops it.
		currentLineDirty = true;
		currentLine = null;
		drawing = false;
	}

	public void translateBitmapDrawParams(PointF beginPoint, float angle, float scale) {
		// The given placement is baked into the image parameters and the primitive's own flip,
		// scale and angle are reset to identity, so the placement lives only in the parameters.
		bitmapDrawParams.setCenterPosition(beginPoint);
		bitmapDrawParams.setAngle(angle);
		bitmapDrawParams.setScale(scale);
		setFlip(false);
		setScale(1.0f);
		setAngle(0);
		clear();
	}


	public void translateLineDrawParams(Matrix transformMatrix) {
		// Moves the baked lines in place, makes their bounds the whole primitive area and resets
		// the primitive's transform before rebuilding.
		lineDrawParams.translate(transformMatrix);
		lineDrawParams.setBounds(new RectF(0, 0, width(), height()));
		setFlip(false);
		setScale(1.0f);
		setAngle(0);
		clear();
	}

	public void trimToParams(DrawParams drawParams) {
		// Applies the rect and transform computed by getTrimToLinesBounds; the bitmap and line
		// parameters are left unchanged here.
		setRect(drawParams.getOriginalRect());
		setAngle(drawParams.getOriginalAngle());
		setScale(drawParams.getOriginalScale());
		setFlip(drawParams.isOriginalFlip());
	}
}
