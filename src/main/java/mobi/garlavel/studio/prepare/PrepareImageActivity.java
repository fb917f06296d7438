/*
 * Loads a picture from the activity's data URI and then passes that URI on to the publish screen.
 * onCreate closes the screen with an error when there is no URI. Otherwise reloadImage clears the
 * image, shows progress and restarts loader 0. onCreateLoader builds a UriBitmapLoader with
 * default load settings for that loader. onLoadFinished hides the progress bar and either shows
 * the bitmap or leaves the view empty. onProceed publishes only once a drawable is present,
 * starting PublishImageActivity for a result.
 */
package mobi.garlavel.studio.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.drawable.SlicedDrawable;

import mobi.garlavel.R;
import mobi.garlavel.loaders.UriBitmapLoader;
import mobi.garlavel.studio.publish.PublishImageActivity;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class PrepareImageActivity extends PrepareToPublishActivity implements LoaderManager.LoaderCallbacks<SlicedBitmap> {

    @BindView(R.id.imageProgress)
    public DelayedProgressBar imageProgress;
    @BindView(R.id.imageView)
    public ImageView imageView;

    @Override
    public int getLayoutResId() {
        return R.layout.prepare_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a source URI there is nothing to load, so the screen ends before reloadImage
        // runs.
        if (dataUri == null) {
            showErrorAndFinish(R.string.studio_caption_editor_no_image_alert);
            return;
        }
        imageProgress.setIndeterminate(false);
        reloadImage();
    }


    @Override
    public void onProceed() {
        // The drawable is null while a load is running, because showProgress cleared it. It also
        // stays null after a load that returned no bitmap.
        if (imageView.getDrawable() == null) {
            showErrorAndFinish(R.string.studio_caption_editor_no_image_alert);
            return;
        }
        analyticsManager.trackStudioNextTapped("pic", "upload");
        publish();
    }

    @Override
    public Loader<SlicedBitmap> onCreateLoader(int i, Bundle bundle) {
        BitmapLoadMeta bitmapLoadMeta = BitmapLoadMeta.defaults();
        return new UriBitmapLoader(this, true, dataUri, bitmapLoadMeta);
    }

    @Override
    public void onLoadFinished(Loader<SlicedBitmap> loader, SlicedBitmap bitmapWrapper) {
        // On a null result both the image and the progress bar are hidden, so the screen stays
        // blank and onProceed will refuse to publish.
        if (bitmapWrapper == null) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.INVISIBLE);
            imageProgress.setVisibility(View.INVISIBLE);
        } else {
            imageView.setImageDrawable(new SlicedDrawable(bitmapWrapper));
            imageView.setVisibility(View.VISIBLE);
            imageProgress.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<SlicedBitmap> loader) {
    }


    public final void reloadImage() {
        showProgress();
        // restartLoader drops any earlier loader with id 0 and starts a new one, so each reload
        // begins a fresh load from dataUri.
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    public final void showProgress() {
        // Clearing the drawable here is what lets onProceed tell that no image is ready yet.
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.INVISIBLE);
        imageProgress.setVisibility(View.VISIBLE);
    }

    public final void publish() {
        Intent intent = new Intent(this, PublishImageActivity.class);
        // Only the URI is handed on, not the decoded bitmap.
        intent.setData(dataUri);
        startActivityForResult(intent, 10);
    }
}
