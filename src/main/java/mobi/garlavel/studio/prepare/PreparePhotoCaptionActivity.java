/*
 * Loads the image behind dataUri with a loader and shows it. On proceed, it draws the caption text
 * in a white band above the image and saves the result as a JPEG in the cache directory. It then
 * opens the publish screen for that file. onCreate starts the loader only when dataUri is set.
 * onLoadFinished stores slicedBitmap, and onProceed needs it before drawCaption can run. A missing
 * URI, a failed load and a missing bitmap all end the screen with the same alert.
 */
package mobi.garlavel.studio.prepare;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.drawable.SlicedDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.loaders.UriBitmapLoader;
import mobi.garlavel.studio.publish.PublishImageActivity;
import mobi.garlavel.view.FitImageView;

public class PreparePhotoCaptionActivity extends PrepareToPublishActivity implements LoaderManager.LoaderCallbacks<SlicedBitmap> {

    @BindView(R.id.editorArea)
    public ScrollView editorArea;
    @BindView(R.id.imageView)
    public FitImageView imageView;
    @BindView(R.id.imageProgress)
    public View imageProgress;
    @BindView(R.id.titleEditor)
    public EditText titleEditor;

    @Inject
    public BitmapPool bitmapPool;

    /**
     * Set only by onLoadFinished with a non-null bitmap, so it stays null until the load succeeds,
     * which onProceed checks.
     */
    public SlicedBitmap slicedBitmap;

    @Override
    public int getLayoutResId() {
        return R.layout.prepare_photo_caption;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here keeps the loader from starting when there is nothing to load.
        if (dataUri == null) {
            showErrorAndFinish(R.string.studio_caption_editor_no_image_alert);
            return;
        }
        imageProgress.setVisibility(View.VISIBLE);
        // restartLoader drops any existing loader with id 0 and creates a new one through
        // onCreateLoader, so the image is always loaded afresh.
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<SlicedBitmap> onCreateLoader(int i, Bundle bundle) {
        // The id and bundle are ignored, since only one loader is ever started.
        return new UriBitmapLoader(this, true, dataUri, BitmapLoadMeta.defaults());
    }

    @Override
    public void onLoadFinished(Loader<SlicedBitmap> loader, SlicedBitmap bitmap) {
        // Hidden before the null check so the spinner does not stay up behind the error.
        imageProgress.setVisibility(View.INVISIBLE);
        if (bitmap == null) {
            showErrorAndFinish(R.string.studio_caption_editor_no_image_alert);
            return;
        }
        slicedBitmap = bitmap;
        imageView.setImageDrawable(new SlicedDrawable(bitmap));
    }

    @Override
    public void onLoaderReset(Loader<SlicedBitmap> loader) {
    }

    @Override
    public void onProceed() {
        if (slicedBitmap == null) {
            showErrorAndFinish(R.string.studio_caption_editor_no_image_alert);
            return;
        }
        analyticsManager.trackStudioNextTapped("caption", "upload");
        try {
            // drawCaption runs on the calling thread, and any write failure ends the screen with
            // the save error.
            publish(Uri.fromFile(drawCaption()));
        } catch (IOException e) {
            showErrorAndFinish(R.string.studio_gif_caption_editor_save_file_error);
        }
    }

    public final File drawCaption() throws IOException {
        Bitmap image = slicedBitmap.getBitmap(bitmapPool);
        int width = image.getWidth();
        // Padding scales with the image, e.g. a 900 px wide image gets 30 px around the caption.
        int padding = width / 30;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // Maps the on-screen text size to image pixels, e.g. 48 px text in a 360 px wide view over
        // a 1080 px image gives 48 * 1080 / 360 = 144 px; the max avoids dividing by zero before
        // the view is laid out.
        paint.setTextSize(titleEditor.getTextSize() * width / Math.max(imageView.getWidth(), 1));
        // Wraps the text to the image width minus padding on both sides, centred, with normal line
        // spacing and no extra font padding.
        StaticLayout caption = new StaticLayout(titleEditor.getText().toString(), paint, width - 2 * padding,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        // Height of the white band: the text block plus padding above and below; the image is
        // drawn starting at this y.
        int captionHeight = caption.getHeight() + 2 * padding;

        Bitmap result = bitmapPool.get(width, captionHeight + image.getHeight());
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        // save/translate/restore shifts only the text by the padding; the image below is drawn in
        // unshifted coordinates.
        canvas.save();
        canvas.translate(padding, padding);
        caption.draw(canvas);
        canvas.restore();
        canvas.drawBitmap(image, 0, captionHeight, null);

        // The timestamp gives each export its own file name.
        File file = new File(getCacheDir(), "caption_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            result.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } finally {
            out.close();
            // The bitmap goes back to the pool even if compressing fails, since the JPEG on disk
            // is all that is kept.
            bitmapPool.put(result);
        }
        return file;
    }

    public final void publish(Uri fileUri) {
        Intent intent = new Intent(this, PublishImageActivity.class);
        intent.setData(fileUri);
        startActivityForResult(intent, 10);
    }
}
