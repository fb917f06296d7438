/*
 * Shows an image under a fixed-aspect crop frame and writes the framed part to a JPEG in the cache
 * directory. The view's height is the screen width times maxHeight/maxWidth, so the visible area
 * has the output's aspect ratio. Decoding and saving each run on the IO scheduler and report back
 * on the main thread to the host's onCropped or onCropFailed. Both subscriptions are held in a
 * CompositeDisposable that is cleared when the view is destroyed. The crop region is found by
 * mapping the view's padded content box back through the inverse image matrix into bitmap pixels.
 */
package mobi.garlavel.studio.crop.fixed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class FixedCropImageFragment extends Fragment {

    private static final String ARG_URI = "arg.uri";
    private static final String ARG_SHAPE = "arg.shape";
    private static final String ARG_MAX_W = "arg.max_w";
    private static final String ARG_MAX_H = "arg.max_h";
    private static final String ARG_FILENAME = "arg.filename";
    /**
     * Decoded bitmaps are subsampled until their longer side is at most this many pixels.
     */
    private static final int MAX_DECODE_SIDE = 2048;
    /**
     * The progress bar appears only if the work is still running after this delay.
     */
    private static final long PROGRESS_DELAY_MS = 300;

    FixedCropImageView image;
    DelayedProgressBar progress;

    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Packs the crop settings into fragment arguments so they survive recreation.
     */
    public static FixedCropImageFragment instance(Uri uri, int shape, int maxWidth, int maxHeight, String fileName) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_URI, uri);
        args.putInt(ARG_SHAPE, shape);
        args.putInt(ARG_MAX_W, maxWidth);
        args.putInt(ARG_MAX_H, maxHeight);
        args.putString(ARG_FILENAME, fileName);
        FixedCropImageFragment fragment = new FixedCropImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fixed_crop_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Bundle args = requireArguments();
        int maxWidth = args.getInt(ARG_MAX_W);
        int maxHeight = args.getInt(ARG_MAX_H);

        int width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = image.getLayoutParams();
        // E.g. a 1080-pixel-wide screen with a maximum of 800x600 gives a view height of 810.
        params.height = Math.round(width * (float) maxHeight / maxWidth);
        image.setLayoutParams(params);
        image.setCropDrawable(createCropDrawable(args.getInt(ARG_SHAPE)));

        view.findViewById(R.id.crop_done).setOnClickListener(v -> crop());
        load((Uri) args.getParcelable(ARG_URI));
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes pending decode or save work, so no result callback reaches the unbound
        // views.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    private GradientDrawable createCropDrawable(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape == FixedCropImageActivity.SHAPE_OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        drawable.setColor(Color.TRANSPARENT);
        // A white outline 2dp wide over a transparent fill.
        drawable.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), Color.WHITE);
        return drawable;
    }

    private void load(Uri uri) {
        progress.setVisibilityDelayed(View.VISIBLE, PROGRESS_DELAY_MS);
        // Any decode error, including an image that cannot be decoded, ends the activity through
        // onCropFailed.
        disposables.add(Single.fromCallable(() -> decode(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    progress.setVisibility(View.GONE);
                    image.setImageBitmap(bitmap);
                }, error -> host().onCropFailed()));
    }

    private void crop() {
        // Nothing to crop until load has set a bitmap.
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        Bitmap source = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The region and arguments are read on the main thread before the background save, because
        // they depend on the view and the fragment.
        Rect region = visibleRegion(source);
        Bundle args = requireArguments();
        int maxWidth = args.getInt(ARG_MAX_W);
        int maxHeight = args.getInt(ARG_MAX_H);
        File file = new File(requireContext().getCacheDir(), args.getString(ARG_FILENAME));
        progress.setVisibilityDelayed(View.VISIBLE, PROGRESS_DELAY_MS);
        disposables.add(Single.fromCallable(() -> save(source, region, maxWidth, maxHeight, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> host().onCropped(uri), error -> host().onCropFailed()));
    }

    /**
     * Inverts the image matrix, maps the view's padded content rectangle into bitmap coordinates,
     * rounds it and clips it to the bitmap. If the rectangle does not overlap the bitmap at all,
     * the whole bitmap is used.
     */
    private Rect visibleRegion(Bitmap source) {
        Matrix inverse = new Matrix();
        image.getImageMatrix().invert(inverse);
        RectF frame = new RectF(image.getPaddingLeft(), image.getPaddingTop(),
                image.getWidth() - image.getPaddingRight(), image.getHeight() - image.getPaddingBottom());
        inverse.mapRect(frame);
        Rect region = new Rect();
        frame.round(region);
        if (!region.intersect(0, 0, source.getWidth(), source.getHeight())) {
            region.set(0, 0, source.getWidth(), source.getHeight());
        }
        return region;
    }

    /**
     * Opens the stream twice: first to read only the bounds, then for the real decode with a
     * power-of-two inSampleSize. E.g. for 5000x3000: 5000 > 2048 gives 2, 2500 > 2048 gives 4, and
     * 1250 stops the loop, so the result is about 1250x750.
     */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream input = requireContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream input = requireContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(input, null, options);
        }
        // decodeStream returns null for data it cannot read; throwing here sends that case to the
        // error path.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }

    private static Uri save(Bitmap source, Rect region, int maxWidth, int maxHeight, File file) throws IOException {
        // Only scales down: scale is the smaller of the two max/size ratios, capped at 1. E.g. a
        // 1600x1200 region with a maximum of 800x600 gives 0.5 and an 800x600 output, while a
        // 400x300 region keeps scale 1.
        float scale = Math.min(1f, Math.min(maxWidth / (float) region.width(), maxHeight / (float) region.height()));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Filtering is on, so the scaled output is smoothed rather than nearest-pixel.
        Bitmap cropped = Bitmap.createBitmap(source, region.left, region.top, region.width(), region.height(), matrix, true);
        try (OutputStream output = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } finally {
            // createBitmap can return the source itself when nothing changes; only a distinct copy
            // is recycled, which leaves the displayed bitmap intact.
            if (cropped != source) {
                cropped.recycle();
            }
        }
        return Uri.fromFile(file);
    }

    private FixedCropImageActivity host() {
        return (FixedCropImageActivity) requireActivity();
    }
}
