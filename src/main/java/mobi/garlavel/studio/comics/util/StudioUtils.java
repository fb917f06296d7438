/*
 * Static helpers for the comics studio. primitive2object converts an editor primitive into its
 * saved draft object. It picks the draft subtype by primitive type, encodes pixel content as PNG
 * where needed, then copies the position and flip shared by all subtypes. drawMemeTexts lays out a
 * top and a bottom caption, each centred within the padded width. It paints each caption twice, a
 * black outline and then a white fill.
 */
package mobi.garlavel.studio.comics.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import java.io.ByteArrayOutputStream;

import mobi.garlavel.studio.comics.engine.primitive.BitmapPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;
import mobi.garlavel.studio.comics.engine.primitive.RagefacePrimitive;
import mobi.garlavel.studio.comics.engine.primitive.TextPrimitive;
import mobi.garlavel.studio.draft.comics.DraftComicsObject;

public class StudioUtils {

    /**
     * Writes into bounds the bounding box of rect after the matrix transform; rect itself is left
     * unchanged.
     */
    public static void transformRectToBounds(RectF rect, RectF bounds, Matrix matrix) {
        matrix.mapRect(bounds, rect);
    }

    /**
     * Any type other than TEXT, RAGEFACE and LINE goes to the default branch, which casts to
     * BitmapPrimitive.
     */
    public static DraftComicsObject primitive2object(Primitive primitive, BitmapPool bitmapPool) {
        DraftComicsObject object;
        switch (primitive.getType()) {
            case TEXT: {
                TextPrimitive textPrimitive = (TextPrimitive) primitive;
                DraftComicsObject.DraftComicsText text = new DraftComicsObject.DraftComicsText();
                text.text = textPrimitive.getText();
                text.font = textPrimitive.getFont().getName();
                text.size = textPrimitive.getTextSizePx();
                text.width = textPrimitive.width();
                text.height = textPrimitive.height();
                text.color = textPrimitive.getTextColor();
                // The style field is set to STYLE_NORMAL for every text object.
                text.style = DraftComicsObject.DraftComicsText.STYLE_NORMAL;
                object = text;
                break;
            }
            case RAGEFACE: {
                RagefacePrimitive ragefacePrimitive = (RagefacePrimitive) primitive;
                DraftComicsObject.DraftComicsRageFace rageFace = new DraftComicsObject.DraftComicsRageFace();
                // Rage faces are saved by id and url rather than by pixels.
                rageFace.face_id = ragefacePrimitive.getId();
                rageFace.url = ragefacePrimitive.getUrl();
                rageFace.scale = primitive.getScale();
                rageFace.angle = primitive.getAngle();
                object = rageFace;
                break;
            }
            case LINE: {
                DraftComicsObject.DraftComicsDrawable drawable = new DraftComicsObject.DraftComicsDrawable();
                // Freehand strokes already hold their own bitmap, which is PNG-encoded directly.
                drawable.src = compressPng(((DrawPrimitive) primitive).getBitmap());
                drawable.scale = primitive.getScale();
                drawable.angle = primitive.getAngle();
                object = drawable;
                break;
            }
            default: {
                BitmapPrimitive bitmapPrimitive = (BitmapPrimitive) primitive;
                // Uses a pooled bitmap of the primitive's size, truncated to int and at least 1x1,
                // so a zero or sub-pixel size still gets a valid bitmap. E.g. a width of 0.6
                // truncates to 0 and becomes 1.
                Bitmap bitmap = bitmapPool.get(Math.max(1, (int) primitive.width()), Math.max(1, (int) primitive.height()));
                // Erased to transparent first because a pooled bitmap may still hold earlier
                // pixels.
                bitmap.eraseColor(Color.TRANSPARENT);
                bitmapPrimitive.getDrawable().draw(new Canvas(bitmap));
                DraftComicsObject.DraftComicsImage image = new DraftComicsObject.DraftComicsImage();
                image.src = compressPng(bitmap);
                image.scale = primitive.getScale();
                image.angle = primitive.getAngle();
                // Returned to the pool only after compressPng has copied its pixels out.
                bitmapPool.put(bitmap);
                object = image;
                break;
            }
        }
        // Position and flip are copied for every subtype after the switch.
        object.left = primitive.getPosition().x;
        object.top = primitive.getPosition().y;
        object.flip = primitive.isFlip();
        return object;
    }

    private static byte[] compressPng(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Draws the title at the top and the subtitle at the bottom, each inset by an 8dp padding
     * multiplied by scale. E.g. density 2 and scale 1.5 give a padding of 24 pixels, leaving width
     * - 48 for wrapping. Both text sizes are multiplied by scale as well.
     */
    public static void drawMemeTexts(Context context, Canvas canvas, int width, int height, String title, float titleSize,
                                     String subtitle, float subtitleSize, float scale) {
        int padding = Math.round(context.getResources().getDisplayMetrics().density * 8 * scale);
        StaticLayout titleLayout = memeTextLayout(title, titleSize * scale, width - 2 * padding);
        StaticLayout subtitleLayout = memeTextLayout(subtitle, subtitleSize * scale, width - 2 * padding);
        drawMemeText(canvas, titleLayout, padding, padding);
        // The subtitle's top comes from its laid-out height, so its last line ends padding above
        // the bottom edge.
        drawMemeText(canvas, subtitleLayout, padding, height - padding - subtitleLayout.getHeight());
    }

    private static StaticLayout memeTextLayout(String text, float textSize, int width) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        // A negative width, which occurs when the canvas is narrower than twice the padding, is
        // clamped to 0 before building the layout.
        return new StaticLayout(text, paint, Math.max(width, 0), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    /**
     * Uses the layout's own paint, so the style and colour changes made here stay on it, ending as
     * a white fill. The stroke width is one eighth of the text size, e.g. 8 for 64-pixel text. The
     * stroke is centred on the glyph edge, so the white fill drawn second covers its inner half
     * and leaves a black outline outside.
     */
    private static void drawMemeText(Canvas canvas, StaticLayout layout, float left, float top) {
        TextPaint paint = layout.getPaint();
        canvas.save();
        canvas.translate(left, top);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paint.getTextSize() / 8);
        paint.setColor(Color.BLACK);
        layout.draw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        layout.draw(canvas);
        canvas.restore();
    }
}
