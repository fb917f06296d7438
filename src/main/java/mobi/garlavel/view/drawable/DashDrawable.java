/*
 * Draws a black and white dashed hairline along the top edge of its bounds. The constructor
 * renders one period of the pattern into a 30×1 pooled bitmap. The paint then tiles that bitmap
 * with a repeating shader, so every line drawn with it shows the dashes. Alpha and color filter
 * calls have no effect, and the drawable reports itself as translucent.
 */
package mobi.garlavel.view.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

public class DashDrawable extends Drawable {

    private final Paint paint;

    public DashDrawable(BitmapPool bitmapPool) {
        paint = new Paint();
        // A stroke width of 0 draws a one-pixel hairline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        paint.setColor(0xFF000000);
        // The dash pattern is 15 pixels on and 15 off, so one 30-pixel period fits the bitmap
        // exactly.
        paint.setPathEffect(new DashPathEffect(new float[]{15, 15}, 0));
        Bitmap bitmap = bitmapPool.get(30, 1, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        c.drawColor(0xFFFFFFFF);
        // After this line, pixels 0–14 of the tile are black and 15–29 are white.
        c.drawLine(0, 0, 30, 0, paint);
        // Once the shader is set, it supplies the stroke's colors; the dash effect is removed
        // because the tiled bitmap already carries the pattern.
        paint.setColor(0xFFFFFFFF);
        paint.setPathEffect(null);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Only the top edge is drawn, so the bounds' height does not affect what appears.
        canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.top, paint);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
