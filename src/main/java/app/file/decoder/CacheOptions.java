/*
 * Bundles an optional OkHttp CacheControl with a Processor that turns a downloaded body into a
 * typed result, and offers ready-made bundles for raw bytes, completeness checks, saved files,
 * bitmaps, sliced bitmaps and bitmap/file pairs. RequestLoader applies the CacheControl when it
 * builds the request. FetchTask then reads the body into a byte array and hands the whole array to
 * the processor. The processor is only invoked when it is a BytesFileDecoder. A null processor
 * tells FetchTask to drain the body without producing data.
 */
package app.file.decoder;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.bitmap.GalleryImage;
import app.bitmap.SlicedBitmapReader;

import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.DecodeBitmapException;
import co.milavia.bricks.utils.Stub;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.CacheControl;

import org.jetbrains.annotations.Nullable;

public final class CacheOptions<Result> {

    public interface Processor<R> {
        R process(File file) throws Exception;
    }

    /**
     * A null processor means the response body is skipped and the result carries no data, only its
     * status code.
     */
    public static final CacheOptions<Void> EMPTY = new CacheOptions<>((BytesFileDecoder<Void>) null);

    /**
     * Ignores the bytes and always yields a new Stub. Only success or failure of the
     * download matters.
     */
    private static final BytesFileDecoder<Stub> BYTES_PROCESSOR = new BytesFileDecoder<Stub>() {
        @Override
        public Stub decode(@Nullable byte[] data, int offset, int limit) {
            return new Stub();
        }
    };

    /**
     * Returns the array as received, so the result is exactly the bytes read from the body.
     */
    private static final BytesFileDecoder<byte[]> RAW_BYTES_PROCESSOR = new BytesFileDecoder<byte[]>() {
        @Override
        public byte[] decode(@Nullable byte[] data, int offset, int limit) {
            return data;
        }
    };

    /**
     * Passing false means no CacheControl is attached, leaving the client's default cache
     * behaviour in effect.
     */
    public static final CacheOptions<byte[]> BYTES_OPTIONS = new CacheOptions<>(RAW_BYTES_PROCESSOR, false);

    public enum Completeness {PARTIAL, FULL}

    /**
     * Compares the array length with limit: a 100-byte array with limit 100 gives FULL, and with
     * limit 60 gives PARTIAL. RequestLoader.decode passes data.length as limit, so calls through
     * that path yield FULL.
     */
    public static final CacheOptions<Completeness> COMPLETENESS_OPTIONS = new CacheOptions<>(new BytesFileDecoder<Completeness>() {
        @Override
        public Completeness decode(@Nullable byte[] data, int offset, int limit) {
            return data.length == limit ? Completeness.FULL : Completeness.PARTIAL;
        }
    });

    /**
     * Writes the byte range to a file through the shared RequestLoader. Any IOException is
     * rethrown as a FileNotFoundException without its message, while other exceptions pass through
     * unchanged.
     */
    private static final BytesFileDecoder<File> FILE_PROCESSOR = new BytesFileDecoder<File>() {
        @Override
        public File decode(@Nullable byte[] data, int offset, int limit) throws Exception {
            try {
                return RequestLoader.instance.saveBytes(data, offset, limit);
            } catch (IOException ioe) {
                throw new FileNotFoundException();
            }
        }
    };

    private final CacheControl requestOptions;
    private final Processor<Result> processor;

    public CacheOptions(Processor<Result> processor) {
        // A null CacheControl leaves the request's cache headers untouched.
        this(processor, null);
    }

    /**
     * true maps to CacheControl.FORCE_NETWORK, which makes the request bypass the cache; false
     * maps to null.
     */
    public CacheOptions(Processor<Result> processor, boolean forceNetwork) {
        this(processor, forceNetwork ? CacheControl.FORCE_NETWORK : null);
    }

    public CacheOptions(Processor<Result> processor, CacheControl options) {
        this.processor = processor;
        this.requestOptions = options;
    }

    public static CacheOptions<Stub> forBytes(CacheControl options) {
        return new CacheOptions<>(BYTES_PROCESSOR, options);
    }

    public static CacheOptions<File> forFile() {
        return new CacheOptions<>(FILE_PROCESSOR, (CacheControl)null);
    }

    public static CacheOptions<File> forFileWith(CacheControl options) {
        return new CacheOptions<>(FILE_PROCESSOR, options);
    }

    public static CacheOptions<Bitmap> forBitmap(BitmapLoadMeta decoder) {
        // Uses the default BitmapDecoder instance and sets no cache control.
        return forBitmapWith(decoder, BitmapDecoder.get(), null);
    }

    public static CacheOptions<Bitmap> forBitmapWith(BitmapLoadMeta decoder, BitmapDecoder reader, @Nullable CacheControl options) {
        return new CacheOptions<>(new BitmapProcessor(decoder, reader), options);
    }

    public static CacheOptions<GalleryImage> forSlicedBitmap(BitmapLoadMeta decoder) {
        return forSlicedBitmapWith(decoder, null);
    }

    public static CacheOptions<GalleryImage> forSlicedBitmapWith(BitmapLoadMeta decoder, CacheControl options) {
        return new CacheOptions<>(new SlicedBitmapProcessor(decoder), options);
    }

    public static CacheOptions<Pair<GalleryImage, File>> forBitmapPair(BitmapLoadMeta decoder, boolean forceNetwork) {
        // Decodes the same bytes twice, first as a sliced image and then as a saved file, and
        // returns both together.
        return new CacheOptions<>(new PairProcessor<> (new SlicedBitmapProcessor(decoder), FILE_PROCESSOR), forceNetwork);
    }

    public @Nullable CacheControl getRequestOptions() {
        return requestOptions;
    }

    public @Nullable Processor<Result> getProcessor() {
        return processor;
    }

    @Override
    public String toString() {
        return "CacheOptions{" +
                "mProcessor=" + processor +
                '}';
    }

    /**
     * Turns a null bitmap from the sampler into a DecodeBitmapException, so a failed decode
     * surfaces as an error instead of as null data.
     */
    private static class BitmapProcessor extends BytesFileDecoder<Bitmap> {

        private final BitmapLoadMeta decoder;
        private final BitmapDecoder sampler;

        public BitmapProcessor(BitmapLoadMeta decoder, BitmapDecoder sampler) {
            this.decoder = decoder;
            this.sampler = sampler;
        }

        @Override
        public @NonNull
        Bitmap decode(byte[] data, int offset, int limit) throws DecodeBitmapException {
            Bitmap bitmap = sampler.decodeBitmap(data, offset, limit, decoder);
            if (bitmap == null) {
                throw new DecodeBitmapException("Error decoding bitmap");
            }
            return bitmap;
        }
    }

    private static class SlicedBitmapProcessor extends BytesFileDecoder<GalleryImage> {

        private final BitmapLoadMeta decoder;

        public SlicedBitmapProcessor(BitmapLoadMeta decoder) {
            this.decoder = decoder;
        }

        @Override
        public @NonNull GalleryImage decode(byte[] data, int offset, int limit) throws DecodeBitmapException {
            GalleryImage bitmap = SlicedBitmapReader.getInstance().decodeBytes(data, offset, limit, decoder);
            if (bitmap == null) {
                throw new DecodeBitmapException("Error creating sliced bitmap");
            }
            return bitmap;
        }
    }

    /**
     * Runs both processors on the same buffer range in order. If the first one throws, the second
     * never runs and no pair is built.
     */
    private static class PairProcessor<First, Second> extends BytesFileDecoder<Pair<First, Second>> {

        private BytesFileDecoder<First> firstProcessor;
        private BytesFileDecoder<Second> secondProcessor;

        public PairProcessor(BytesFileDecoder<First> firstProcessor, BytesFileDecoder<Second> secondProcessor) {
            this.firstProcessor = firstProcessor;
            this.secondProcessor = secondProcessor;
        }

        @Override
        public @NonNull Pair<First, Second> decode(byte[] buffer, int offset, int limit) throws Exception {
            First first = firstProcessor.decode(buffer, offset, limit);
            Second second = secondProcessor.decode(buffer, offset, limit);
            return new Pair<First, Second>(first, second);
        }
    }
}
