/*
 * Starts Glide requests that load a URL as a bitmap into an ImageView in one of three forms:
 * circle-cropped with a placeholder, resized, or resized with a blur and a color tint. Glide ties
 * each request's lifetime to the Context or Fragment passed in. cancelLoad clears a request bound
 * to a Fragment from a view, so a view that is reused or loaded again does not receive a stale
 * image.
 */
package mobi.garlavel.messenger.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import co.milavia.bricks.extras.utils.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import mobi.garlavel.R;

public class ImageLoaderUtils {

	public static void loadRoundedImage(
			Context context,
			String url,
			ImageView target,
			Drawable placeholder
	) {
		// The placeholder shows until the circle-cropped bitmap is ready.
		Glide.with(context)
				.asBitmap()
				.load(url)
				.apply(RequestOptions.circleCropTransform().placeholder(placeholder))
				.into(target);
	}

	public static void loadRoundedImage(Fragment fragment, String url, ImageView target, Drawable placeholder) {
		Glide.with(fragment)
				.asBitmap()
				.load(url)
				.apply(RequestOptions.circleCropTransform().placeholder(placeholder))
				.into(target);
	}

	public static void cancelLoad(Fragment fragment, ImageView target) {
		Glide.with(fragment).clear(target);
	}

	private ImageLoaderUtils() {
		//Do nothing
	}

	/**
	 * The blur radius scales with the larger view side relative to 780 px, and 780 also stands in
	 * for a side that has no size yet. A 390 by 200 view gives 390*40/780 = 20. A larger side
	 * under 20 rounds to 0, so 40 is used instead.
	 */
	public static void loadBluredImage(Context context,
									   String url,
									   Size preViewSize,
									   ImageView target,
									   RequestListener<Bitmap> requestListener) {
		int filterColor = context.getResources().getColor(R.color.darkBlue_alpha30, context.getTheme());
		int originalPictureSize;
		int radius;
		Point targetSize = ViewUtils.getViewSize(target);
		//noinspection MagicNumber
		originalPictureSize = targetSize.x > 0 ? targetSize.x : 780;
		//noinspection MagicNumber
		int originalPictureDimension = targetSize.y > 0 ? targetSize.y : 780;
		//noinspection MagicNumber
		originalPictureSize = Math.max(originalPictureSize, originalPictureDimension);
		//noinspection MagicNumber
		radius = (int) (originalPictureSize * 40f / 780);
		//noinspection MagicNumber
		radius = (radius == 0) ? 40 : radius;
		// With override and AT_LEAST downsampling, the image is decoded no smaller than the
		// preview size. The blur (sampling 2) runs first, and the darkBlue_alpha30 tint is drawn
		// over the blurred result.
		Glide.with(context)
				.asBitmap()
				.apply(new RequestOptions()
							   .override(preViewSize.width, preViewSize.height)
							   .downsample(DownsampleStrategy.AT_LEAST)
							   .transforms(new BlurTransformation(radius, 2),
										   new ColorFilterTransformation(filterColor)))
				.load(url)
				.listener(requestListener)
				.into(target);
	}

	public static void loadImage(Context context, String url,
								 Size previewSizes, ImageView target,
								 RequestListener<Bitmap> requestListener) {
		// Same sizing and listener as the blurred loader, but with no transformation.
		Glide.with(context)
				.asBitmap()
				.apply(new RequestOptions()
							   .override(previewSizes.width, previewSizes.height)
							   .downsample(DownsampleStrategy.AT_LEAST)
				)
				.load(url)
				.listener(requestListener)
				.into(target);
	}
}
