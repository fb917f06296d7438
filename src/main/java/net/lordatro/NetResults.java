package net.lordatro;

import androidx.annotation.Nullable;

import app.file.decoder.CacheOptions;
import app.file.decoder.LoadTask;
import app.file.decoder.RequestLoader;

import co.milavia.bricks.nets.NetError;

import app.result.ResourceError;

/**
 * Runs a net request and returns the result or {@code null}.
 */
public class NetResults {
	/**
	 * Runs the task and returns its result.
	 *
	 * @throws NetError if loading has failed
	 */
	@Nullable
	public static <Result> Result unwrapResult(LoadTask<Result> loadTask) throws NetError {
		ResourceError<Result> resourceError = loadTask.run();
		// Cancellation is checked after run, so a cancelled task returns null even if it produced
		// a result or an error.
		if (loadTask.isCancelled()) {
			return null;
		} else if (resourceError == null)
			return null;
		else if (resourceError.isSuccessful())
			return resourceError.getResult();
		else {
			// A failed result that carries no error object does not throw; it falls through to the
			// final null.
			NetError error = resourceError.getError();
			if (error != null)
				throw error;
		}
		return null;
	}

	/**
	 * Tries to load a resource.
	 *
	 * @param url          url to load
	 * @param cacheOptions cache settings
	 * @return the result or null if loading has failed or cancelled
	 */
	@Nullable
	public static <Result> Result fetchResult(String url, CacheOptions<Result> cacheOptions) {
		LoadTask<Result> loadTask = RequestLoader.get(url, cacheOptions);
		return tryUnwrapResult(loadTask);
	}

	/**
	 * Tries to unwrap a result.
	 *
	 * @return the result or null if loading has failed or cancelled
	 */
	@Nullable
	public static <Result> Result tryUnwrapResult(LoadTask<Result> loadTask) {
		try {
			return unwrapResult(loadTask);
		} catch (Exception e) {
			// Any exception becomes null, including the NetError that unwrapResult throws.
			return null;
		}
	}
}
