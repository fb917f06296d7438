/*
 * Represents one download step's outcome as a Result tagged with a DownloadStatus. Both
 * constructors are private, so instances come only from the static factories. Most factories go
 * through createWithStatus and create, which set data and optional extras. errorWithThrowable
 * instead uses the constructor that carries a Throwable. errorWithData stores its payload in
 * extras under ERROR_KEY, and getErrorInfo reads it back.
 */
package app.download;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.assertion.Assert;
import app.result.Result;
import app.result.ResourceError;

import java.util.Map;

public class DownloadResource<T> extends Result<T, DownloadStatus> {

    private static final String WRONG_STATUS_MESSAGE = "Wrong DownloadResource status";
    private static final String ERROR_KEY = "ERROR_KEY";

    private DownloadResource(DownloadStatus status, @Nullable Throwable error) {
        super(status, error);
    }

    private DownloadResource(DownloadStatus status, @Nullable T sourceData, @Nullable Map<String, Object> extras) {
        super(status, sourceData, null, extras);
    }

    public static DownloadResource<?> cancelled() {
        return createWithStatus(DownloadStatus.CANCEL, null);
    }

    private static <T> DownloadResource<T> createWithStatus(DownloadStatus status, @Nullable T sourceData) {
        return create(status, sourceData, null);
    }

    public static <T> DownloadResource<T> create(DownloadStatus status, @Nullable T sourceData, @Nullable Map<String, Object> extras) {
        return new DownloadResource<>(status, sourceData, extras);
    }

    /**
     * Builds the mutable one-entry extras map for errorWithData; a null value is still stored
     * under the key.
     */
    private static Map<String, Object> singleEntryMap(@NonNull String key, @Nullable Object value) {
        Map<String, Object> map = new ArrayMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * The payload is typed Object, but getErrorInfo casts it to ResourceError, so any other type
     * fails with ClassCastException when it is read back.
     */
    public static DownloadResource<?> errorWithData(@Nullable Object errorInfo) {
        return create(DownloadStatus.ERROR, null, singleEntryMap(ERROR_KEY, errorInfo));
    }

    public static DownloadResource<?> errorWithThrowable(@Nullable Throwable error) {
        return new DownloadResource<>(DownloadStatus.ERROR, error);
    }

    public static @Nullable
    ResourceError getErrorInfo(DownloadResource<?> result) {
        // Only an ERROR result is expected here, as the assertion checks. A present key yields its
        // value cast to ResourceError; an absent key yields null.
        Assert.check(WRONG_STATUS_MESSAGE, result.status == DownloadStatus.ERROR);
        return result.extras.containsKey(ERROR_KEY) ? (ResourceError) result.extras.get(ERROR_KEY) : null;
    }

    public static DownloadResource<?> loadSuccess() {
        return createWithStatus(DownloadStatus.LOAD_SUCCESS, null);
    }

    public static DownloadResource<?> loading() {
        return createWithStatus(DownloadStatus.LOADING, null);
    }

    public static <T> DownloadResource<?> processSuccess(@Nullable T processedData) {
        return createWithStatus(DownloadStatus.PROCESS_SUCCESS, processedData);
    }

    /**
     * The size is boxed and carried in the data slot, so sizeKnown(2048) holds 2048 with status
     * SIZE_KNOWN.
     */
    public static DownloadResource<?> sizeKnown(long size) {
        return createWithStatus(DownloadStatus.SIZE_KNOWN, size);
    }
}
