/*
 * Plays a local GIF from dataUri. On proceed it renders the text in titleEditor as black, centred
 * text on a white PNG strip as wide as the GIF, then hands the GIF URI, the PNG path and the text
 * to PublishGifActivity. The GifDrawable is created once in onCreate and shared by the lifecycle
 * methods, which start, stop and destroy it. It stays null when loading fails, so each later use
 * checks for null.
 */
package mobi.garlavel.studio.prepare;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.BindView;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.extras.utils.UriUtils;
import co.milavia.bricks.views.UpscaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.studio.publish.PublishGifActivity;
import mobi.garlavel.video.GifDrawable;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class PrepareGifCaptionActivity extends PrepareToPublishActivity {

    @BindView(R.id.imageView)
    public UpscaleImageView imageView;
    @BindView(R.id.imageProgress)
    public DelayedProgressBar imageProgress;
    @BindView(R.id.editorArea)
    public View editorArea;
    @BindView(R.id.titleEditor)
    public EditText titleEditor;
    @BindView(R.id.gifSpeedSeekBar)
    public SeekBar gifSpeedSeekBar;

    @Inject
    public BitmapPool bitmapPool;

    public GifDrawable gifDrawable;

    @Override
    public int getLayoutResId() {
        return R.layout.prepare_gif_caption;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dataUri == null) {
            showErrorAndFinish(R.string.studio_gif_caption_editor_no_gif_alert);
            return;
        }
        File file = new File(UriUtils.getFilePath(this, dataUri));
        // 10485760 bytes is 10 × 1024 × 1024, so files above 10 MiB are rejected before decoding.
        if (file.length() > 10485760L) {
            showErrorAndFinish(R.string.studio_ixvimex_gif_too_large_in_bytes_alert);
            return;
        }
        // UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch ahead of
        // the general one to show the native-library message.
        try {
            gifDrawable = new GifDrawable(file, null);
        } catch (UnsatisfiedLinkError ule) {
            showErrorAndFinish(R.string.error_native_lib_not_found);
            return;
        } catch (Exception exception) {
            showErrorAndFinish(R.string.studio_gif_caption_editor_decode_error);
            return;
        }
        // The drawable is set not to delete its file on destroy, because dataUri, which points at
        // this file, is passed on to PublishGifActivity in onProceed.
        gifDrawable.setDeleteFileOnDestroy(false);
        imageView.setImageDrawable(gifDrawable);
        gifDrawable.start();
        // The progress bar is hidden only after a successful decode; every error path finishes the
        // activity instead.
        imageProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gifDrawable != null) {
            gifDrawable.start();
        }
    }

    @Override
    public void onDestroy() {
        // The view is cleared first so it does not keep holding a destroyed drawable.
        if (gifDrawable != null) {
            imageView.setImageDrawable(null);
            gifDrawable.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onProceed() {
        if (gifDrawable == null) {
            showErrorAndFinish(R.string.studio_gif_caption_editor_no_gif_alert);
            return;
        }
        // Animation stays paused while the caption is rendered and the next screen opens.
        gifDrawable.stop();
        analyticsManager.trackStudioNextTapped("gif_caption", "upload");
        File caption;
        try {
            // The caption width is the GIF's own pixel width, not the on-screen width.
            caption = drawCaption(gifDrawable.getIntrinsicWidth());
        } catch (IOException e) {
            showErrorAndFinish(R.string.studio_gif_caption_editor_save_file_error);
            return;
        }
        Intent intent = new Intent(this, PublishGifActivity.class);
        intent.setData(dataUri);
        intent.putExtra("INTENT_CAPTION_FILENAME", caption.getAbsolutePath());
        intent.putExtra("INTENT_CAPTION_POSITION", 1);
        intent.putExtra("INTENT_CAPTION_TEXT", titleEditor.getText().toString());
        // Request code 10 is the same one PrepareMemeActivity uses for its publish screen.
        startActivityForResult(intent, 10);
    }

    public final File drawCaption(int width) throws IOException {
        // Padding is a thirtieth of the width on every side: for a 480-pixel GIF it is 16, leaving
        // 448 pixels for the text.
        int padding = width / 30;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // Scales the editor's on-screen text size to GIF pixels: a 48px editor font in a
        // 960px-wide view becomes 24px for a 480px GIF. Math.max keeps the divisor at least 1
        // before the view is laid out.
        paint.setTextSize(titleEditor.getTextSize() * width / Math.max(imageView.getWidth(), 1));
        StaticLayout caption = new StaticLayout(titleEditor.getText().toString(), paint, width - 2 * padding,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);

        // Height is the wrapped text plus padding above and below; the bitmap comes from the
        // shared pool and goes back to it in the finally block.
        Bitmap result = bitmapPool.get(width, caption.getHeight() + 2 * padding);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.translate(padding, padding);
        caption.draw(canvas);

        // The timestamp in the name gives each render its own cache file.
        File file = new File(getCacheDir(), "gif_caption_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
            bitmapPool.put(result);
        }
        return file;
    }
}
