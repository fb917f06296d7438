/*
 * Downloads a remote file into a caller-chosen directory on a background task and hands the
 * resulting File to a FileShareFragment. It shows loading at the start, and shows a share failure
 * on an exception or a null result. As in ExternalCopyFileTask, both cancel() and doInBackground
 * cancel the shared HTTP future, so cancellation takes effect whichever of the two runs first.
 */
package mobi.garlavel.social.share.files;

import androidx.annotation.NonNull;

import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.FutureHttpResult;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.http.HttpResultException;
import co.milavia.bricks.tasks.Task;

import java.io.File;

import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.util.cache.GarlaVelCacheOptions;

public class InternalCopyFileTask extends Task<FileShareFragment, String, Void, File> {

	/**
	 * Volatile so that a cancel() on another thread sees the future once the worker thread has
	 * assigned it.
	 */
	private volatile FutureHttpResult<File> futureResult;

	public InternalCopyFileTask(FileShareFragment owner) {
		super(owner, "TASK_COPY");
	}

	@Override
	public void cancel() {
		super.cancel();
		if (futureResult != null) {
			futureResult.cancel();
		}
	}

	@Override
	protected void destroyResult(@NonNull File result) {
		// Disposal hook: removes the downloaded file from disk. The boolean returned by delete()
		// is not checked.
		result.delete();
	}

	@Override
	protected File doInBackground(String... inputParams) throws Exception {
		// Expects three parameters: the source path, the target directory path and the file name.
		// Fewer entries throw ArrayIndexOutOfBoundsException.
		String filePath = inputParams[0];
		File cacheDir = new File(inputParams[1]);
		// mkdirs creates any missing parent directories as well. Its boolean result is ignored,
		// which also covers a directory that already exists.
		cacheDir.mkdirs();
		String fileName = inputParams[2];
		futureResult = BricksHttpClient.get(filePath, GarlaVelCacheOptions.saveFileOptions(cacheDir, fileName));
		// Covers a cancel() that arrived before futureResult was set, when cancel() had found no
		// future to stop.
		if (isCanceled()) {
			futureResult.cancel();
		}
		HttpCallResult<File> result = futureResult.get();
		if (result.isSuccessful()) {
			return result.getResult();
		} else {
			throw new HttpResultException(result);
		}
	}

	@Override
	protected boolean onFailed(FileShareFragment attachment, Exception exception) {
		attachment.showShareFailure();
		return true;
	}

	@Override
	protected void onStarted(FileShareFragment attachment) {
		super.onStarted(attachment);
		attachment.showLoading();
	}

	@Override
	protected void onSucceeded(FileShareFragment attachment, File result) {
        if (result == null) {
            attachment.showShareFailure();
        } else {
            attachment.onFileReady(result);
        }
	}
}
