package mobi.garlavel.studio.comics.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class StudioUtils {

    public static void transformRectToBounds(RectF rect, RectF bounds, Matrix matrix) {
        matrix.mapRect(bounds, rect);
    }

    public static void drawMemeTexts(Context context, Canvas canvas, int width, int height, String title, float titleSize,
                                     String subtitle, float subtitleSize, float scale) {
        int padding = Math.round(context.getResources().getDisplayMetrics().density * 8 * scale);
        StaticLayout titleLayout = memeTextLayout(title, titleSize * scale, width - 2 * padding);
        StaticLayout subtitleLayout = memeTextLayout(subtitle, subtitleSize * scale, width - 2 * padding);
        drawMemeText(canvas, titleLayout, padding, padding);
        drawMemeText(canvas, subtitleLayout, padding, height - padding - subtitleLayout.getHeight());
    }

    private static StaticLayout memeTextLayout(String text, float textSize, int width) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        return new StaticLayout(text, paint, Math.max(width, 0), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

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
