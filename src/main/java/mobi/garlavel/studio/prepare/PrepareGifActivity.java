/*
 * Shows a GIF chosen for publishing and passes it on to the publish screen. onCreate stops early
 * when there is no data URI, binds the views, reads an optional crop rectangle and calls
 * loadGifFile, which checks the file size before showGif decodes the file into a GifDrawable.
 * onPause and onResume stop and start that drawable, onProceed needs it before startPublish runs,
 * and onDestroy releases it.
 */
package mobi.garlavel.studio.prepare;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.utils.UriUtils;

import java.io.File;

import mobi.garlavel.R;
import mobi.garlavel.studio.publish.PublishGifActivity;
import mobi.garlavel.video.GifDrawable;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class PrepareGifActivity extends PrepareToPublishActivity {

    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.imageProgress)
    public DelayedProgressBar imageProgress;

    /**
     * Null until showGif succeeds and set back to null when decoding fails, so every use checks it
     * first.
     */
    public GifDrawable gifDrawable;
    /**
     * Null when the launching intent carries no crop. The same value goes to the decoder and to
     * the publish screen.
     */
    public Rect cropRect;
    public Unbinder unbinder2;

    @Override
    public int getLayoutResId() {
        return R.layout.prepare_gif;
    }

    @Override
    public void onProceed() {
        if (dataUri != null && gifDrawable != null) {
            analyticsManager.trackStudioNextTapped("gif", "upload");
            startPublish(dataUri);
        } else {
            showErrorAndFinish(R.string.studio_gif_caption_editor_no_gif_alert);
        }
    }

    public final void startPublish(Uri fileUri) {
        if (gifDrawable != null) {
            // Stops the animation before the publish screen opens.
            gifDrawable.stop();
        }

        Intent intent = new Intent(this, PublishGifActivity.class);
        intent.setData(fileUri);
        intent.putExtra("INTENT_EXTRA_CROP", cropRect);

        this.startActivityForResult(intent, 10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (dataUri == null) {
            showErrorAndFinish(R.string.studio_gif_caption_editor_no_gif_alert);
            return;
        }

        // Binding comes after the null check. After the early return, unbinder2 and both views
        // stay null, and onDestroy copes with that.
        unbinder2 = ButterKnife.bind(this);

        Intent intent = getIntent();
        cropRect = intent.getParcelableExtra("INTENT_CROP_RECT");

        //check file size
        final File file = new File(UriUtils.getFilePath(this, dataUri));
        loadGifFile(file);
    }

    @Override
    public void onDestroy() {
        if (gifDrawable != null) {
            imageView.setImageDrawable(null);
            gifDrawable.destroy();
        }
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
        super.onDestroy();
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

    public final void loadGifFile(File file) {
        // The limit is 10 * 1024 * 1024 bytes. A file of 10485760 bytes is shown, and one byte
        // more closes the screen with an error.
        if (file.length() > 10485760L) {
            showErrorAndFinish(R.string.studio_ixvimex_gif_too_large_in_bytes_alert);
        } else {
            showGif(file);
        }
    }

    public final void showGif(File file) {
        try {
            gifDrawable = new GifDrawable(file, cropRect);
        } catch(UnsatisfiedLinkError ule) {
            gifDrawable = null;
            showErrorAndFinish(R.string.error_native_lib_not_found);
            return;
        } catch (Exception exception) {
            gifDrawable = null;
            showErrorAndFinish(R.string.studio_gif_caption_editor_no_gif_alert);
            return;
        }
        imageView.setImageDrawable(gifDrawable);
        gifDrawable.start();
        // Keeps the file on disk when the drawable is destroyed, because the same URI is later
        // sent to the publish screen.
        gifDrawable.setDeleteFileOnDestroy(false);

        imageView.setVisibility(View.VISIBLE);
        imageProgress.setVisibility(View.INVISIBLE);
    }
}
