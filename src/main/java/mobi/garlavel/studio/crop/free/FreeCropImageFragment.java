/*
 * Loads a still image, lets the user pick a free crop area, and writes the cropped part to a cache
 * JPEG before opening the publish-preparation screen. load chains three steps: localUri (which may
 * download) on the io scheduler, a main-thread step that records sourceUri, and a two-pass decode
 * bounded by MAX_DECODE_SIDE, again on io. The decoded bitmap is kept until onDestroy, when it
 * goes back to the injected BitmapPool. save also borrows its output bitmap from that pool. Any
 * failure while loading or saving finishes the activity with RESULT_CANCELED.
 */
package mobi.garlavel.studio.crop.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import app.file.decoder.CacheOptions;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsParams;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublishHelper;
import mobi.garlavel.view.progress.DelayedProgressBar;
import net.lordatro.NetResults;

public class FreeCropImageFragment extends ToolbarFragment {

    private static final String ARG_URI = "arg.uri";
    /**
     * Upper bound in pixels for the longer side after power-of-two subsampling in decode.
     */
    private static final int MAX_DECODE_SIDE = 2048;
    private static final long PROGRESS_DELAY_MS = 300;

    FreeCropImageView imageView;
    DelayedProgressBar progress;

    @Inject
    BitmapPool mBitmapPool;
    @Inject
    StudioAnalyticsManager mStudioAnalyticsManager;

    private Unbinder unbinder;
    /**
     * Decoded image shown in the view and used as the crop source. It is handed back to
     * mBitmapPool in onDestroy, not when the view is destroyed.
     */
    private Bitmap bitmap;
    /**
     * Local URI the bitmap was decoded from. It is forwarded unchanged when the user does not
     * crop.
     */
    private Uri sourceUri;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static FreeCropImageFragment instance(Uri uri, PublishHelper.ContentType type) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_URI, uri);
        args.putSerializable(PublishHelper.ContentType.ARG_CONTENT_TYPE, type);
        FreeCropImageFragment fragment = new FreeCropImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.free_crop_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        load(requireArguments().getParcelable(ARG_URI));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (bitmap != null) {
            mBitmapPool.put(bitmap);
            bitmap = null;
        }
        super.onDestroy();
    }

    /**
     * Ignored until decoding has finished. Without a crop, the original local file goes on with no
     * re-encoding. With a crop, the region is encoded off the main thread and the new file's URI
     * is opened instead.
     */
    void onNextClick() {
        if (bitmap == null) {
            return;
        }
        PublishHelper.ContentType type = contentType();
        mStudioAnalyticsManager.trackStudioNextTapped(StudioAnalyticsManager.mapTypeForAnalytics(type), InnerEventsParams.StudioScreen.CROP);
        CropData cropData = imageView.getCropData();
        if (!cropData.isCropped()) {
            openPrepare(sourceUri);
            return;
        }
        // The bitmap and rectangle are captured into locals so the background save works on the
        // values taken at tap time.
        Bitmap source = bitmap;
        Rect region = cropData.getCropRect();
        // File names use the current time in milliseconds, so two taps in the same millisecond
        // would target the same file.
        File file = new File(requireContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        progress.setVisibilityDelayed(View.VISIBLE, PROGRESS_DELAY_MS);
        disposables.add(Single.fromCallable(() -> save(source, region, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    progress.setVisibility(View.GONE);
                    openPrepare(uri);
                }, error -> cancel()));
    }

    private PublishHelper.ContentType contentType() {
        return (PublishHelper.ContentType) requireArguments().getSerializable(PublishHelper.ContentType.ARG_CONTENT_TYPE);
    }

    private void openPrepare(Uri uri) {
        Intent intent = new Intent(requireContext(), contentType().getPrepareToPublishActivity());
        intent.setData(uri);
        requireActivity().startActivityForResult(intent, PublishHelper.PREPARE_TO_PUBLISH_REQUEST_CODE);
    }

    private void cancel() {
        requireActivity().setResult(Activity.RESULT_CANCELED);
        requireActivity().finish();
    }

    /**
     * Errors from either background step reach the single error handler and cancel. sourceUri is
     * recorded before decoding, so it is set even if decode later fails.
     */
    private void load(Uri uri) {
        progress.setVisibilityDelayed(View.VISIBLE, PROGRESS_DELAY_MS);
        disposables.add(Single.fromCallable(() -> localUri(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(local -> sourceUri = local)
                .observeOn(Schedulers.io())
                .map(this::decode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(decoded -> {
                    progress.setVisibility(View.GONE);
                    bitmap = decoded;
                    imageView.setImage(new BitmapDrawable(getResources(), decoded), decoded.getWidth(), decoded.getHeight());
                }, error -> cancel()));
    }

    /**
     * Shared with the GIF fragment. Any URI whose scheme is not http or https, including one with
     * no scheme, is returned unchanged. Web URIs are fetched into a file by NetResults, and a null
     * result becomes FileNotFoundException.
     */
    static Uri localUri(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return uri;
        }
        File file = NetResults.fetchResult(uri.toString(), CacheOptions.forFile());
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return Uri.fromFile(file);
    }

    /**
     * The first pass reads only the dimensions. The sample size then doubles while the longer
     * side, divided by it, still exceeds 2048. For 5000x3000: 5000/1 and 5000/2=2500 are too big,
     * 5000/4=1250 fits, so it decodes at about 1250x750.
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
        Bitmap decoded;
        // A second stream is opened because the first was consumed by the bounds pass. A null
        // result, for example for an unreadable format, becomes an IOException and so a cancel.
        try (InputStream input = requireContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(input, null, options);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return decoded;
    }

    /**
     * Copies the region at its own pixel size into a pooled ARGB_8888 bitmap and writes it as JPEG
     * at quality 90. The region is in the coordinates of the decoded bitmap, whose size setImage
     * received. The finally block returns the pooled bitmap even if writing throws.
     */
    private Uri save(Bitmap source, Rect region, File file) throws IOException {
        Bitmap cropped = mBitmapPool.get(region.width(), region.height(), Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(source, region, new Rect(0, 0, region.width(), region.height()), null);
        try (OutputStream output = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } finally {
            mBitmapPool.put(cropped);
        }
        return Uri.fromFile(file);
    }
}
