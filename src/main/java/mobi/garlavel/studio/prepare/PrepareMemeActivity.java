/*
 * Loads an image from dataUri and lets the user type title and subtitle text over it with an
 * adjustable font size. On proceed it renders the image and text into a JPEG, which is sent to
 * PublishImageActivity. MemeFitImageView is handed both editors, and every text edit or size
 * change just invalidates it so it redraws. The loaded SlicedBitmap stays null until the loader
 * delivers it, which is why onProceed checks it before drawing.
 */
package mobi.garlavel.studio.prepare;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;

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
import mobi.garlavel.studio.comics.util.StudioUtils;
import mobi.garlavel.studio.meme.MemeFitImageView;
import mobi.garlavel.studio.publish.PublishImageActivity;

public class PrepareMemeActivity extends PrepareToPublishActivity implements LoaderManager.LoaderCallbacks<SlicedBitmap> {

    @BindView(R.id.imageView)
    public MemeFitImageView imageView;
    @BindView(R.id.imageProgress)
    public View imageProgress;
    @BindView(R.id.titleEditor)
    public EditText titleEditor;
    @BindView(R.id.subtitleEditor)
    public EditText subtitleEditor;
    @BindView(R.id.seekBarPanel)
    public View seekBarPanel;
    @BindView(R.id.fontSizeSeekBar)
    public SeekBar fontSizeSeekBar;
    @BindView(R.id.editorArea)
    public ScrollView container;
    @BindView(R.id.rootView)
    public View rootView;

    @Inject
    public BitmapPool bitmapPool;

    public SlicedBitmap slicedBitmap;

    @Override
    public int getLayoutResId() {
        return R.layout.prepare_meme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dataUri == null) {
            showErrorAndFinish(R.string.studio_caption_editor_no_image_alert);
            return;
        }
        // The view holds both editors, so later changes to them need only an invalidate.
        imageView.setTitleView(titleEditor);
        imageView.setSubtitleView(subtitleEditor);
        // One watcher is shared by both editors; only afterTextChanged does work.
        TextWatcher redraw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                imageView.invalidate();
            }
        };
        titleEditor.addTextChangedListener(redraw);
        subtitleEditor.addTextChangedListener(redraw);
        fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setFontSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Applies the seek bar's starting position once, because the listener fires only on later
        // changes.
        setFontSize(fontSizeSeekBar.getProgress());
        imageProgress.setVisibility(View.VISIBLE);
        // restartLoader with id 0 discards any existing loader with that id and starts a fresh
        // load, whose result arrives in onLoadFinished.
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    public final void setFontSize(int progress) {
        // Both editors share one size of 12 sp plus the progress: progress 0 gives 12 sp and
        // progress 20 gives 32 sp.
        titleEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + progress);
        subtitleEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + progress);
        imageView.invalidate();
    }

    @Override
    public Loader<SlicedBitmap> onCreateLoader(int i, Bundle bundle) {
        // The loader is built from dataUri, which onCreate has already checked for null.
        return new UriBitmapLoader(this, true, dataUri, BitmapLoadMeta.defaults());
    }

    @Override
    public void onLoadFinished(Loader<SlicedBitmap> loader, SlicedBitmap bitmap) {
        imageProgress.setVisibility(View.INVISIBLE);
        // A null result means the image could not be loaded, so the activity shows an error and
        // finishes.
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
        analyticsManager.trackStudioNextTapped("mem", "upload");
        // Only an IOException from writing the file is caught; the publish screen opens only after
        // the file exists.
        try {
            publish(Uri.fromFile(drawMeme()));
        } catch (IOException e) {
            showErrorAndFinish(R.string.studio_gif_caption_editor_save_file_error);
        }
    }

    public final File drawMeme() throws IOException {
        // Renders at the bitmap's full pixel size, whatever size the preview has.
        Bitmap image = slicedBitmap.getBitmap(bitmapPool);
        int width = image.getWidth();
        int height = image.getHeight();
        Bitmap result = bitmapPool.get(width, height);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(image, 0, 0, null);
        // The last argument converts on-screen text sizes to image pixels: a 1080-pixel-wide image
        // shown in a 540-pixel view gives a factor of 2. Math.max keeps the divisor at least 1
        // before the view is laid out.
        StudioUtils.drawMemeTexts(this, canvas, width, height, titleEditor.getText().toString(), titleEditor.getTextSize(),
                subtitleEditor.getText().toString(), subtitleEditor.getTextSize(), (float) width / Math.max(imageView.getWidth(), 1));

        // Written as JPEG at quality 95 into the cache directory, named by the current time so
        // renders do not overwrite each other.
        File file = new File(getCacheDir(), "meme_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            result.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } finally {
            out.close();
            bitmapPool.put(result);
        }
        return file;
    }

    /**
     * Uses request code 10, the same as the GIF caption path.
     */
    public final void publish(Uri fileUri) {
        Intent intent = new Intent(this, PublishImageActivity.class);
        intent.setData(fileUri);
        startActivityForResult(intent, 10);
    }
}
