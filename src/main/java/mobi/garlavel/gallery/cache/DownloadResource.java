/*
 * Download state wrapper built on AbstractResource, tagged with a DownloadStatus and optionally
 * carrying data, an error or a feature map. Static helpers build one instance per status. An HTTP
 * failure is kept in the feature map under ERROR_KEY, and getHttpCallError reads it back.
 */
package mobi.garlavel.gallery.cache;

import app.download.DownloadStatus;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;
import co.milavia.bricks.livedata.AbstractResource;
import co.milavia.bricks.nets.http.HttpCallResult;

import java.util.Map;

public class DownloadResource<T> extends AbstractResource<T, DownloadStatus> {

	private static final String ERROR_KEY = "ERROR_KEY";

	private DownloadResource(DownloadStatus status, @Nullable Throwable error) {
		super(status, error);
	}

	private DownloadResource(DownloadStatus status, @Nullable T data, @Nullable Map<String, Object> features) {
		super(status, data, null, features);
	}

	/**
	 * The size is boxed to a Long and stored as the data of a SIZE_KNOWN resource.
	 */
	public static DownloadResource<?> size(long size) {
		return createWithStatus(DownloadStatus.SIZE_KNOWN, size);
	}

	/**
	 * The result goes into the feature map under ERROR_KEY, not into the error field.
	 * getHttpCallError later casts it to HttpCallResult, so any other type fails with
	 * ClassCastException when read.
	 */
	public static DownloadResource<?> error(@Nullable Object httpCallResult) {
		return create(DownloadStatus.ERROR, null, singletonMap(ERROR_KEY, httpCallResult));
	}

	/**
	 * Uses the two-argument constructor, which passes the Throwable to the superclass and stores
	 * no feature map.
	 */
	public static DownloadResource<?> error(@Nullable Throwable error) {
		return new DownloadResource<>(DownloadStatus.ERROR, error);
	}

	public static <T> DownloadResource<?> loadSuccess() {
		return createWithStatus(DownloadStatus.LOAD_SUCCESS, null);
	}

	public static DownloadResource<?> loading() {
		return createWithStatus(DownloadStatus.LOADING, null);
	}

	public static DownloadResource<?> cancel() {
		return createWithStatus(DownloadStatus.CANCEL, null);
	}

	public static <T> DownloadResource<?> processSuccess(@Nullable T data) {
		return createWithStatus(DownloadStatus.PROCESS_SUCCESS, data);
	}

	public static <T> DownloadResource<T> create(DownloadStatus status, @Nullable T data, @Nullable Map<String, Object> features) {
		return new DownloadResource<>(status, data, features);
	}

	private static <T> DownloadResource<T> createWithStatus(DownloadStatus downloadStatus, @Nullable T data) {
		return create(downloadStatus, data, null);
	}

	/**
	 * Returns a mutable ArrayMap holding the single entry, and a null value is accepted.
	 */
	private static Map<String, Object> singletonMap(@NonNull String key, @Nullable Object value) {
		Map<String, Object> attributes = new ArrayMap<>();
		attributes.put(key, value);
		return attributes;
	}

	/**
	 * Asserts that the resource has ERROR status. It returns null when ERROR_KEY is absent from
	 * the extra map, or when the stored value is itself null.
	 */
	@Nullable
	public static HttpCallResult getHttpCallError(DownloadResource<?> resource) {
		Assert.assertTrue("Wrong DownloadResource status", resource.status == DownloadStatus.ERROR);
		return resource.extra.containsKey(ERROR_KEY) ? (HttpCallResult) resource.extra.get(ERROR_KEY) : null;
	}
}
