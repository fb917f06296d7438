/*
 * Paints soft drop shadows from one base color at three alpha levels: umbra, penumbra and a fully
 * transparent ambient. Corners are filled with a radial gradient over an arc, and edges with a
 * vertical linear gradient, each under the caller's matrix. getCenterPaint supplies a solid umbra
 * fill for the middle. Gradient colors and stops live in static arrays that every call overwrites,
 * so all painters share them.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

/**
 * Class responsible for drawing the shadow
 */
public class ShadowPainter {

    @NonNull private final Paint centerPaint = new Paint();
    @NonNull private final Paint cornerPaint;
    @NonNull private final Paint edgePaint;
    /**
     * Reused for each corner's pie-shaped clip, so no Path is allocated per draw.
     */
    private final Path cornerPath = new Path();
    private final Paint clipPaint = new Paint();
    private int umbraColor;
    private int penumbraColor;
    private int ambientColor;

    private static final int COLOR_MULTIPLIER_MALE = 68;
    private static final int COLOR_MULTIPLIER_FEMALE = 20;
    private static final int[] radialColors = new int[4];
    private static final int[] linearColors = new int[3];
    /**
     * Entries 1 and 2 are rewritten by each drawCorner call; entries 0 and 3 stay at the
     * gradient's ends.
     */
    private static final float[] radialStops = new float[] { 0F, 0F, .5F, 1F };
    private static final float[] linearStops = new float[] { 0F, .5F, 1F };

    public ShadowPainter() {
        this(Color.BLACK);
    }

    public ShadowPainter(int baseColor) {
        // centerPaint is initialized at its declaration, so setBaseColor can run before the other
        // paints exist.
        setBaseColor(baseColor);
        clipPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The edge paint copies the corner paint's dither flag and fill style.
        edgePaint = new Paint(cornerPaint);
    }

    /**
     * Draws a gradient corner shadow.
     *
     * @param matrix       current transform matrix
     * @param innerBounds  bounds of the corner arc
     * @param startAngle   starting position of the corner, in degrees
     * @param sweepAngle   the length of the curvature of the corner, in degrees
     */
    public void drawCorner(@NonNull Canvas canvas, @Nullable Matrix matrix, @NonNull RectF innerBounds, int sweep, float startAngle, float sweepAngle) {
        // A negative sweep angle selects the reversed gradient, with no growth of the bounds and
        // no clip.
        boolean left = sweepAngle < 0;
        Path path = cornerPath;
        if (left) {
            radialColors[0] = 0;
            radialColors[1] = ambientColor;
            radialColors[2] = penumbraColor;
            radialColors[3] = umbraColor;
        } else {
            // The pie of the inner arc is recorded before the bounds grow, so it marks the area to
            // exclude.
            path.rewind();
            path.moveTo(innerBounds.centerX(), innerBounds.centerY());
            path.arcTo(innerBounds, startAngle, sweepAngle);
            path.close();
            float inset = -sweep;
            // A negative inset enlarges the caller's RectF by sweep on every side; with sweep 10,
            // a width of 20 becomes 40.
            innerBounds.inset(inset, inset);
            radialColors[0] = 0;
            radialColors[1] = umbraColor;
            radialColors[2] = penumbraColor;
            radialColors[3] = ambientColor;
        }

        float sxy = innerBounds.width() / 2f;
        // Empty or inverted bounds give no radius, so nothing is drawn.
        if (sxy <= 0)
            return;

        // innerRatio marks where the inner arc ends on the gradient: with radius 20 and sweep 10
        // it is 0.5, and the stops become 0, 0.5, 0.75 and 1.
        float innerRatio = 1f - ((float) sweep / sxy);
        radialStops[1] = innerRatio;
        radialStops[2] = innerRatio + ((1f - innerRatio) / 2f);
        cornerPaint.setShader(new RadialGradient(
                innerBounds.centerX(),
                innerBounds.centerY(),
                sxy,
                radialColors,
                radialStops,
                Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height over width turns the circular gradient into an ellipse that fits the
        // bounds; for 40 by 20, y is scaled by 0.5.
        canvas.scale(1, innerBounds.height() / innerBounds.width());

        if (!left) {
            // DIFFERENCE excludes the inner pie, so only the ring outside the original arc is
            // painted.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clipPaint);
        }
        canvas.drawArc(innerBounds, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }

    /**
     * Draws a gradient edge shadow
     *
     * @param matrix       current transform matrix
     * @param edge      drawing bounds for the edge shadow area
     */
    public void drawEdge(@NonNull Canvas canvas, @Nullable Matrix matrix, @NonNull RectF edge, int sweep) {
        // Together these two lines move the top up by sweep and leave the bottom in place: top 10,
        // bottom 20 and sweep 5 give top 5, bottom 20. The caller's RectF is changed.
        edge.bottom += (float) sweep;
        edge.offset(0, -sweep);
        linearColors[0] = ambientColor;
        linearColors[1] = penumbraColor;
        linearColors[2] = umbraColor;
        // The gradient runs from top to bottom, from the transparent ambient through penumbra to
        // umbra.
        LinearGradient edgeShadowGradient = new LinearGradient(
                edge.left,
                edge.top,
                edge.left,
                edge.bottom,
                linearColors,
                linearStops,
                Shader.TileMode.CLAMP);
        edgePaint.setShader(edgeShadowGradient);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(edge, edgePaint);
        canvas.restore();
    }

    @NonNull
    public Paint getCenterPaint() {
        return centerPaint;
    }

    public void setBaseColor(int color) {
        // Keeps the color's RGB and replaces its alpha: 68 for umbra, 20 for penumbra and 0 for
        // ambient.
        umbraColor = ColorUtils.setAlphaComponent(color, COLOR_MULTIPLIER_MALE);
        penumbraColor = ColorUtils.setAlphaComponent(color, COLOR_MULTIPLIER_FEMALE);
        ambientColor = ColorUtils.setAlphaComponent(color, 0);
        centerPaint.setColor(umbraColor);
    }
}
