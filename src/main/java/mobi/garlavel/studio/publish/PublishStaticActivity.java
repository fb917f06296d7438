/*
 * Base screen for publishing still content. It reads an optional crop rectangle from the intent,
 * loads the image through LoaderUtils and fades the decoded bitmap in. Loader events reach the
 * activity through SlicedBitmapLoadHandler, which calls the static onLoadStart, onLoadSuccess and
 * onLoadFinish methods; these toggle the progress bar and show the bitmap. The running fade is
 * kept in imageAnimator so that onDestroy can stop it.
 */
package mobi.garlavel.studio.publish;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import butterknife.BindInt;
import butterknife.BindView;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.drawable.SlicedDrawable;
import co.milavia.bricks.views.UpscaleImageView;

import java.io.File;

import mobi.garlavel.R;
import mobi.garlavel.loaders.LoaderUtils;

public abstract class PublishStaticActivity extends PublishActivity {

	public static final String INTENT_EXTRA_CROP = "INTENT_EXTRA_CROP";

	@BindView(R.id.publish_content_image)
	public UpscaleImageView imageView;
	@BindView(R.id.publish_content_caption)
	public UpscaleImageView captionImageView;
	@BindView(R.id.publish_gif_icon)
	public View gifIcon;
	@BindView(R.id.publish_video_icon)
	public View videoIcon;
	@BindInt(android.R.integer.config_mediumAnimTime)
	public int animationTime;

	public ViewPropertyAnimator imageAnimator;
	public Rect cropRect;

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The extra is optional. When it is absent, cropRect stays null and showBitmap draws the
		// whole bitmap.
		cropRect = intent.getParcelableExtra(INTENT_EXTRA_CROP);
		setupContent();
	}

	public void loadImage(final Uri imageUri) {
		// The tag string names this load for LoaderUtils. It uses the default load options, and
		// the handler routes progress and the result back to this activity.
		LoaderUtils.loadSlicedBitmapWithFile(this, "TAG_LOAD_IMAGE", imageUri, BitmapLoadMeta.defaults(), new SlicedBitmapLoadHandler());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (imageAnimator != null) {
			// The listener is removed before cancel so that cancelling does not run
			// onImageAnimationEnd on an activity that is being destroyed.
			imageAnimator.setListener(null);
			imageAnimator.cancel();
			imageAnimator = null;
		}
	}

	public static void onLoadStart(PublishStaticActivity a) {
		a.showProgress();
	}

	public final void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	public static void onLoadSuccess(PublishStaticActivity a, SlicedBitmap result) {
		a.showBitmap(result);
	}

	public final void showBitmap(final SlicedBitmap bitmap) {
		imageView.setVisibility(View.VISIBLE);
		SlicedDrawable drawable = new SlicedDrawable(bitmap);
		if (cropRect != null) {
			drawable.setCrop(cropRect);
		}
		imageView.setImageDrawable(drawable);
		// Starting at alpha 0.1 and animating to 1 over config_mediumAnimTime gives the fade-in.
		// The end listener clears imageAnimator, so after a finished fade onDestroy has nothing to
		// cancel.
		imageView.setAlpha(0.1f);
		imageAnimator = imageView.animate()
				.alpha(1f)
				.setDuration(animationTime)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(final Animator animation) {
						PublishStaticActivity.this.onImageAnimationEnd();
						imageAnimator = null;
					}
				});
		imageAnimator.start();
	}

	/**
	 * Empty hook that subclasses override to act once the image is fully visible.
	 */
	public void onImageAnimationEnd() {
	}

	public static void onLoadFinish(PublishStaticActivity a) {
		a.hideProgress();
	}

	public final void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	public static final class SlicedBitmapLoadHandler extends LoaderUtils.SimpleBitmapLoaderHandler<PublishStaticActivity, Pair<SlicedBitmap, File>> {

		@Override
		public void onStartCallback(final PublishStaticActivity activity) {
			PublishStaticActivity.onLoadStart(activity);
		}

		@Override
		public void onSuccessCallback(final PublishStaticActivity activity, final Pair<SlicedBitmap, File> result) {
			// Only the bitmap half of the pair is used, and the loaded file is ignored here.
			PublishStaticActivity.onLoadSuccess(activity, result.first);
		}

		@Override
		public void onFinishCallback(final PublishStaticActivity activity) {
			PublishStaticActivity.onLoadFinish(activity);
		}
	}

	@Override
	public void inflateLayout(final ViewGroup container, final LayoutInflater inflater) {
		inflater.inflate(R.layout.publish_static, container);
	}

}
