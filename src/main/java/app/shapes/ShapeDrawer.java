/*
 * Draws several kinds of shapes onto a canvas by handing each kind to its own renderer. The
 * constructor creates every renderer once and gives all of them the same Paint instance and the
 * same style config. The offsets and size from setOffsets are kept on the drawer and passed along
 * on each draw call. Until setOffsets runs, these fields hold their default 0, so earlier draw
 * calls pass zeros.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import drawing.DrawParams;
import renderers.ArcShapeRenderer;
import renderers.BackgroundShapeRenderer;
import renderers.CircleShapeRenderer;
import renderers.DotShapeRenderer;
import renderers.LineShapeRenderer;
import renderers.OvalShapeRenderer;
import renderers.PathShapeRenderer;
import renderers.RectShapeRenderer;
import renderers.RingShapeRenderer;
import renderers.TriangleShapeRenderer;
import styling.ShapeStyleConfig;

public class ShapeDrawer {

    /**
     * One renderer per shape kind. Each is set in the constructor and never reassigned in this
     * class.
     */
    private BackgroundShapeRenderer backgroundRenderer;
    private RingShapeRenderer ringRenderer;
    private ArcShapeRenderer arcRenderer;
    private CircleShapeRenderer circleRenderer;
    private RectShapeRenderer rectRenderer;
    private LineShapeRenderer lineRenderer;
    private TriangleShapeRenderer triangleRenderer;
    private DotShapeRenderer dotRenderer;
    private PathShapeRenderer pathRenderer;
    private OvalShapeRenderer ovalRenderer;

    /**
     * Placement values handed to the renderers. They are written only together, by setOffsets.
     */
    private int offsetX;
    private int offsetY;
    private int size;

    public ShapeDrawer(@NonNull ShapeStyleConfig style) {
        // A fill style with anti-aliasing, built once and shared by all renderers.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        backgroundRenderer = new BackgroundShapeRenderer(paint, style);
        ringRenderer = new RingShapeRenderer(paint, style);
        arcRenderer = new ArcShapeRenderer(paint, style);
        circleRenderer = new CircleShapeRenderer(paint, style);
        rectRenderer = new RectShapeRenderer(paint, style);
        lineRenderer = new LineShapeRenderer(paint, style);
        triangleRenderer = new TriangleShapeRenderer(paint, style);
        dotRenderer = new DotShapeRenderer(paint, style);
        pathRenderer = new PathShapeRenderer(paint, style);
        ovalRenderer = new OvalShapeRenderer(paint, style);
    }

    public void drawBackground(@NonNull Canvas canvas, boolean pressed) {
        if (ringRenderer != null) {
            // This renderer takes the pressed flag between the two offsets, unlike the other
            // calls; keep that argument order when editing.
            backgroundRenderer.draw(canvas, offsetX, pressed, offsetY, size);
        }
    }

    public void drawRing(@NonNull Canvas canvas, @NonNull DrawParams drawParams) {
        if (ringRenderer != null) {
            ringRenderer.draw(canvas, drawParams, offsetX, offsetY, size);
        }
    }

    public void drawDot(@NonNull Canvas canvas, @NonNull DrawParams drawParams) {
        if (dotRenderer != null) {
            // The dot, rect, triangle and circle renderers get only the vertical offset and the
            // size, with no horizontal offset.
            dotRenderer.draw(canvas, drawParams, offsetY, size);
        }
    }

    public void drawLine(@NonNull Canvas canvas, @NonNull DrawParams drawParams) {
        if (lineRenderer != null) {
            lineRenderer.draw(canvas, drawParams, offsetX, offsetY, size);
        }
    }

    public void drawArc(@NonNull Canvas canvas, @NonNull DrawParams drawParams) {
        if (arcRenderer != null) {
            arcRenderer.draw(canvas, drawParams, offsetX, offsetY, size);
        }
    }

    public void drawOval(@NonNull Canvas canvas, @NonNull DrawParams drawParams) {
        if (ovalRenderer != null) {
            ovalRenderer.draw(canvas, drawParams, offsetX, offsetY, size);
        }
    }

    public void drawRect(@NonNull Canvas canvas, @NonNull DrawParams drawParams) {
        if (rectRenderer != null) {
            rectRenderer.draw(canvas, drawParams, offsetY, size);
        }
    }

    public void drawPath(@NonNull Canvas canvas, @NonNull DrawParams drawParams) {
        if (pathRenderer != null) {
            pathRenderer.draw(canvas, drawParams, offsetX, offsetY, size);
        }
    }

    public void drawTriangle(@NonNull Canvas canvas, @NonNull DrawParams drawParams) {
        if (triangleRenderer != null) {
            triangleRenderer.draw(canvas, drawParams, offsetY, size);
        }
    }

    public void drawCircle(@NonNull Canvas canvas, @NonNull DrawParams drawParams) {
        if (circleRenderer != null) {
            circleRenderer.draw(canvas, drawParams, offsetY, size);
        }
    }

    /**
     * Only stores the values for later draw calls; nothing is redrawn here, so the caller must
     * draw again to see the change.
     */
    public void setOffsets(int offsetX, int offsetY, int size) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.size = size;
    }
}
