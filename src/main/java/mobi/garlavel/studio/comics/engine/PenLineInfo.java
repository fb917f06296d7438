/*
 * Holds one freehand stroke: its color, size, erase flag and a Path built from successive touch
 * points. addPoint starts the path at the first point and then smooths it with quadratic segments.
 * computeBounds gives the area the stroke covers including half the pen width, translate moves the
 * path and start point by a matrix, and clone copies the path and points so the copy can change
 * independently.
 */
package mobi.garlavel.studio.comics.engine;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class PenLineInfo implements Cloneable {
	public int color;
	public boolean erase;
	public int penSize;
	public Path path;
	public PointF beginPoint;
	public boolean started;
	public PointF lastPoint;

	public PenLineInfo() {
		path = new Path();
		path.setFillType(Path.FillType.WINDING);
		started = false;
	}

	public void addPoint(PointF point) {
		if (!started) {
			path.moveTo(point.x, point.y);
			beginPoint = new PointF(point.x, point.y);
			started = true;
		} else {
			// Smooth the line by curving through the midpoint to the new point
			path.quadTo(lastPoint.x, lastPoint.y, (point.x + lastPoint.x) / 2, (point.y + lastPoint.y) / 2);
		}
		lastPoint = new PointF(point.x, point.y);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		PenLineInfo penLineInfo = (PenLineInfo)super.clone();
		penLineInfo.path = new Path(path);
		// clone expects at least one added point, since lastPoint and beginPoint are null before
		// the first addPoint.
		penLineInfo.lastPoint = new PointF(lastPoint.x, lastPoint.y);
		penLineInfo.beginPoint = new PointF(beginPoint.x, beginPoint.y);
		return penLineInfo;
	}

	public boolean computeBounds(RectF rectF) {
		if (!started) {
			return false;
		} else {
			// The rect starts inverted so real bounds replace it; beginPoint is merged in because
			// after a single point the path holds only a moveTo, isEmpty is true, and the rect
			// collapses to that point.
			rectF.set(100000f, 100000f, -100000f, -100000f);
			if (!path.isEmpty()) {
				path.computeBounds(rectF, true);
			}
			if (beginPoint.x < rectF.left) {
				rectF.left = beginPoint.x;
			}
			if (beginPoint.x > rectF.right) {
				rectF.right = beginPoint.x;
			}
			if (beginPoint.y < rectF.top) {
				rectF.top = beginPoint.y;
			}
			if (beginPoint.y > rectF.bottom) {
				rectF.bottom = beginPoint.y;
			}
			// A negative inset grows the rect outward; integer division means pen size 5 widens
			// each side by 2.
			float n = -(float) (getPenSize() / 2);
			rectF.inset(n, n);
			return true;
		}
	}

	public PointF getBeginPoint() {
		return beginPoint;
	}

	public int getColor() {
		return color;
	}

	public Path getPath() {
		return path;
	}

	public int getPenSize() {
		return penSize;
	}

	public boolean isErase() {
		return erase;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setErase(boolean erase) {
		this.erase = erase;
	}

	public void setPenSize(int penSize) {
		this.penSize = penSize;
	}

	/**
	 * The path and beginPoint are mapped by the same matrix, keeping later computeBounds results
	 * consistent with the moved stroke.
	 */
	public void translate(Matrix matrix) {
		float [] points = new float[2];
		path.transform(matrix);
		points[0] = beginPoint.x;
		points[1] = beginPoint.y;
		matrix.mapPoints(points);
		beginPoint.x = points[0];
		beginPoint.y = points[1];
	}
}
