package co.milavia.bricks.nets.client;

import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.Pair;

import androidx.annotation.NonNull;

import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.DecodeBitmapException;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.bitmap.SlicedBitmapProxy;
import co.milavia.bricks.utils.FileUtils;
import co.milavia.bricks.utils.Stub;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.CacheControl;

import org.jetbrains.annotations.Nullable;

/**
 * Опции для кэширования запроса
 *
 * @param <Result> результат запроса
 */
public final class HttpCallOptions<Result> {
    /**
     * Пустые опции без обработчика ответа
     */
    public static final HttpCallOptions<Void> hollowOptions = new HttpCallOptions<>(null, false);
    /**
     * Ignores the response bytes and returns a new Stub on every call, so no data is decoded or
     * copied.
     */
    private static final BytesResponseProcessor<Stub> stubProcessor = new BytesResponseProcessor<Stub>() {
        @Override
        public Stub process(@Nullable byte[] bytes, int offset, int len) {
            return new Stub();
        }
    };
    /**
     * Returns the array exactly as passed in. Offset and len are not applied, so the caller
     * receives the whole array.
     */
    private static final BytesResponseProcessor<byte[]> rawProcessor = new BytesResponseProcessor<byte[]>() {
        @Override
        public byte[] process(@androidx.annotation.Nullable byte[] bytes, int offset, int len) {
            return bytes;
        }
    };
    /**
     * Опции для получения данных в виде Binary Array
     */
    public static final HttpCallOptions<byte[]> dataOptions = new HttpCallOptions<>(rawProcessor, false);
    /**
     * Опции для предварительной загрузки данных. При успешной загрузке данных в результате возвращается статус обработки, а не данные
     */
    public static final HttpCallOptions<DownloadState> prefetchOptions = new HttpCallOptions<>(new BytesResponseProcessor<DownloadState>() {
        // The result reports how much was received, not the data. FULL only when len covers the
        // whole array. For example, a 1000-byte array with len 400 gives PARTIAL.
        @Override
        public DownloadState process(@androidx.annotation.Nullable byte[] bytes, int offset, int len) {
            return bytes.length == len ? DownloadState.FULL : DownloadState.PARTIAL;
        }
    });

    /**
     * Writes the received range to a temporary file through the shared client instance.
     */
    private static final BytesResponseProcessor<File> tempFileProcessor = new BytesResponseProcessor<File>() {
        @Override
        public File process(@androidx.annotation.Nullable byte[] bytes, int offset, int len) throws Exception {
            try {
                return BricksHttpClient.instance.saveToTempFile(bytes, offset, len);
            } catch (IOException e) {
                // An IOException is rethrown as FileNotFoundException without its cause. Other
                // exceptions propagate unchanged.
                throw new FileNotFoundException();
            }
        }
    };

    /**
     * Null for hollowOptions. Callers of getProcessor must handle that case.
     */
    private final ResponseProcessor<Result> processor;
    /**
     * Null means no explicit cache directive is attached to the request.
     */
    private final CacheControl cacheControl;

    /**
     * Получить опции для сохранения результата запроса в указанную папку
     *
     * @param directory     папка для сохранения файла
     * @param fileName      имя файла
     * @param useBitmapDraw если true, изображение декодируется через BitmapRegionDecoder и сохраняется в формате JPEG,
     *                      иначе данные сохраняются как есть
     * @return опции
     */
    public static HttpCallOptions<File> saveOptions(File directory, String fileName, boolean useBitmapDraw) {
        HttpCallOptions.ResponseProcessor<File> processor = new FileSaveProcessor(directory, fileName, useBitmapDraw);
        return new HttpCallOptions<>(processor);
    }

    /**
     * Получить опции для сохранения результата запроса в указанную папку без перекодирования данных
     *
     * @param directory папка для сохранения файла
     * @param fileName  имя файла
     * @return опции
     */
    public static HttpCallOptions<File> saveOptions(File directory, String fileName) {
        return saveOptions(directory, fileName, false);
    }

    /**
     * Получить опции для кэширования загруженного файла
     *
     * @param cacheControl что делать с кэшем
     * @return опции
     */
    public static HttpCallOptions<File> fileOptions(CacheControl cacheControl) {
        // Passing null here gives the same options as fileOptions().
        return new HttpCallOptions<>(tempFileProcessor, cacheControl);
    }

    /**
     * Получить опции для кэширования загруженного файла с использованием кэша
     *
     * @return опции
     */
    public static HttpCallOptions<File> fileOptions() {
        return fileOptions(null);
    }

    /**
     * Получить опции для загрузки изображения в bitmap
     *
     * @param meta  метаданные загрузки
     * @param cache что делать с кэшем
     * @return опции
     */
    public static HttpCallOptions<Bitmap> loadOptions(BitmapLoadMeta meta, BitmapDecoder decoder, @androidx.annotation.Nullable CacheControl cache) {
        return new HttpCallOptions<>(new BitmapProcessor(meta, decoder), cache);
    }

    /**
     * Получить опции для загрузки изображения в bitmap с использованием кэша
     *
     * @param meta    метаданные загрузки
     * @param decoder декодер Bitmap
     * @return опции
     */
    public static HttpCallOptions<Bitmap> loadOptions(BitmapLoadMeta meta, BitmapDecoder decoder) {
        return loadOptions(meta, decoder, null);
    }

    /**
     * Получить опции для загрузки изображения в bitmap с декодером по умолчанию с использованием кэша
     *
     * @param meta метаданные загрузки
     * @return опции
     */
    public static HttpCallOptions<Bitmap> loadOptions(BitmapLoadMeta meta) {
        return loadOptions(meta, BitmapDecoder.get());
    }

    /**
     * Получить опции для создания определенного битмапа
     *
     * @param meta  метаданные создания битмапа
     * @param cache что делать с кэшем
     * @return опции
     */
    public static HttpCallOptions<SlicedBitmap> loadSlicedOptions(BitmapLoadMeta meta, CacheControl cache) {
        return new HttpCallOptions<>(new SlicedBitmapProcessor(meta), cache);
    }

    /**
     * Получить опции для создания определенного битмапа с использованием кэша
     *
     * @param meta метаданные создания битмапа
     * @return опции
     */
    public static HttpCallOptions<SlicedBitmap> loadSlicedOptions(BitmapLoadMeta meta) {
        return loadSlicedOptions(meta, null);
    }

    /**
     * Получить опции для создания определенного битмапа и кэширования загруженного файла
     *
     * @param meta  метаданные создания битмапа
     * @param cache true - загружать из сети в обход кэша
     * @return опции
     */
    public static HttpCallOptions<Pair<SlicedBitmap, File>> loadSlicedWithFileOptions(BitmapLoadMeta meta, boolean cache) {
        PairProcessor<SlicedBitmap, File> processor = new PairProcessor<>(new SlicedBitmapProcessor(meta), tempFileProcessor);
        // Here true maps to CacheControl.FORCE_NETWORK and false to no cache control.
        return new HttpCallOptions<>(processor, cache);
    }

    /**
     * Получить опции, где данные ответа не обрабатываются, а результатом будет Stub
     *
     * @param cacheControl что делать с кэшем
     * @return опции
     */
    public static HttpCallOptions<Stub> dontProcessOptions(CacheControl cacheControl) {
        return new HttpCallOptions<>(stubProcessor, cacheControl);
    }

    /**
     * Состояние загрузки: частичная или полная
     */
    public enum DownloadState {PARTIAL, FULL}

    //region Initialization
    public HttpCallOptions(ResponseProcessor<Result> processor) {
        this(processor, null);
    }

    public HttpCallOptions(ResponseProcessor<Result> processor, CacheControl cacheControl) {
        this.processor = processor;
        this.cacheControl = cacheControl;
    }

    /**
     * The flag is inverted relative to its name. True forces a network load and false leaves
     * cacheControl null.
     */
    public HttpCallOptions(ResponseProcessor<Result> processor, boolean requestCache) {
        this(processor, requestCache ? CacheControl.FORCE_NETWORK : null);
    }
    //endregion

    @androidx.annotation.Nullable
    public CacheControl getCacheControl() {
        return cacheControl;
    }

    @androidx.annotation.Nullable
    public ResponseProcessor<Result> getProcessor() {
        return processor;
    }

    @Override
    public String toString() {
        // Only the processor is printed. The cacheControl field is not part of this text.
        return "CacheOptions{" + "mProcessor=" + processor + '}';
    }

    public interface TransformProcessor<P, R> {
        @NonNull
        R process(P processResult) throws Exception;
    }

    /**
     * Unlike the bytes-based processors above, this receives the cached file itself.
     */
    public interface ResponseProcessor<R> {
        R process(File cache) throws Exception;
    }

    private static class BitmapProcessor extends BytesResponseProcessor<Bitmap> {
        private final BitmapLoadMeta meta;
        private final BitmapDecoder decoder;

        public BitmapProcessor(BitmapLoadMeta meta, BitmapDecoder decoder) {
            this.meta = meta;
            this.decoder = decoder;
        }

        @NonNull
        @Override
        public Bitmap process(byte[] bytes, int offset, int len) throws DecodeBitmapException {
            // A null from the decoder becomes DecodeBitmapException, so process never returns
            // null, as @NonNull promises.
            Bitmap bitmap = decoder.decodeBitmap(bytes, offset, len, meta);
            if (bitmap == null) {
                throw new DecodeBitmapException("Error decoding bitmap");
            }

            return bitmap;
        }
    }

    private static class SlicedBitmapProcessor extends BytesResponseProcessor<SlicedBitmap> {
        private final BitmapLoadMeta meta;

        public SlicedBitmapProcessor(BitmapLoadMeta meta) {
            this.meta = meta;
        }

        @NonNull
        @Override
        public SlicedBitmap process(byte[] bytes, int offset, int len) throws DecodeBitmapException {
            // Same rule as BitmapProcessor: a null slice is reported as DecodeBitmapException
            // instead of being returned.
            SlicedBitmap sliced = SlicedBitmapProxy.get().create(bytes, offset, len, meta);
            if (sliced == null) {
                throw new DecodeBitmapException("Error creating sliced bitmap");
            }

            return sliced;
        }
    }

    /**
     * Runs two processors on the same response range and pairs their results.
     */
    private static class PairProcessor<First, Second> extends BytesResponseProcessor<Pair<First, Second>> {
        private BytesResponseProcessor<First> first;
        private BytesResponseProcessor<Second> second;

        public PairProcessor(BytesResponseProcessor<First> first, BytesResponseProcessor<Second> second) {
            this.first = first;
            this.second = second;
        }

        @NonNull
        @Override
        public Pair<First, Second> process(byte[] bytes, int offset, int len) throws Exception {
            // Order matters. If the first processor throws, the second never runs. With
            // loadSlicedWithFileOptions this means no temp file is written when slicing fails.
            First firstResult = first.process(bytes, offset, len);
            Second secondResult = second.process(bytes, offset, len);
            return new Pair<>(firstResult, secondResult);
        }
    }

    private static class FileSaveProcessor extends BytesResponseProcessor<File> {
        private final String fileName;
        private final File directory;
        private final boolean useRegionDecoder;

        /**
         * The forceBitmapDraw argument is stored as useRegionDecoder.
         */
        public FileSaveProcessor(File directory, String fileName, boolean forceBitmapDraw) {
            this.fileName = fileName;
            this.directory = directory;
            this.useRegionDecoder = forceBitmapDraw;
        }

        @NonNull
        @Override
        public File process(byte[] bytes, int offset, int len) throws FileNotFoundException {
            File result = null;
            if (useRegionDecoder) {
                BitmapRegionDecoder regionDecoder;
                BufferedOutputStream output = null;
                File file = null;
                try {
                    // Decodes the full image rectangle at full size, since no decode options are
                    // passed. The result is re-encoded as JPEG at quality 90 whatever the source
                    // format was.
                    regionDecoder = BitmapRegionDecoder.newInstance(bytes, offset, len, false);
                    Bitmap bitmap = regionDecoder.decodeRegion(new Rect(0, 0, regionDecoder.getWidth(), regionDecoder.getHeight()), null);
                    if (bitmap == null) {
                        throw new IOException("Error decoding bitmap region");
                    }
                    file = new File(directory, fileName);

                    output = new BufferedOutputStream(new FileOutputStream(file));
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)) {
                        throw new IOException("Error compressing bitmap");
                    }
                } catch (IOException e) {
                    // ошибка сохранения: результат останется null
                    if (file != null) {
                        file.delete();
                    }
                    file = null;
                } finally {
                    // If the stream was never opened, for example when decoding threw an
                    // IOException, result stays null and the method throws below.
                    if (output != null) {
                        try {
                            output.close();
                            // файл считается сохраненным только после успешного закрытия потока
                            result = file;
                        } catch (IOException ignored) {
                        }
                    }
                }
            } else {
                // The bytes are written as received, with no re-encoding.
                result = FileUtils.saveData(bytes, offset, len, directory, fileName);
            }

            // Both branches report any failure the same way, so callers never receive a null file.
            if (result == null) {
                throw new FileNotFoundException();
            }

            return result;
        }
    }

}
