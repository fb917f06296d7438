/*
 * Downloads a remote file in the background, saves it through FilesManipulator and reports the
 * resulting Uri to a FileShareFragment. onStarted shows loading, and doInBackground blocks on the
 * HTTP result. onSucceeded then passes the Uri on, while a null result or an exception shows a
 * share failure instead.
 */
package mobi.garlavel.social.share.files;

import android.net.Uri;

import androidx.annotation.NonNull;

import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.FutureHttpResult;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.http.HttpResultException;
import co.milavia.bricks.tasks.Task;

import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.storage.FilesManipulator;
import mobi.garlavel.util.cache.GarlaVelCacheOptions;

public class ExternalCopyFileTask extends Task<FileShareFragment, String, Void, Uri> {
	private FilesManipulator filesManipulator;
	/**
	 * Volatile because doInBackground assigns it on the worker thread while cancel() may read it
	 * from another thread.
	 */
	private volatile FutureHttpResult<Uri> futureResult;

	public ExternalCopyFileTask(FileShareFragment owner, FilesManipulator filesManipulator) {
		super(owner, "TASK_COPY");
		this.filesManipulator = filesManipulator;
	}

	@Override
	public void cancel() {
		super.cancel();
		if (futureResult != null) {
			futureResult.cancel();
		}
	}

	@Override
	protected void destroyResult(@NonNull Uri result) {
		// Disposal hook for a produced Uri: the saved file is removed through the same
		// FilesManipulator that created it.
		filesManipulator.deleteFile(result);
	}

	@Override
	protected Uri doInBackground(String... inputParams) throws Exception {
		// inputParams must hold at least two entries: [0] is the source path given to the HTTP
		// client and [1] is the file name used for saving. Fewer entries throw
		// ArrayIndexOutOfBoundsException.
		String filePath = inputParams[0];
		String fileName = inputParams[1];
		futureResult = BricksHttpClient.get(filePath, GarlaVelCacheOptions.saveOptions(filesManipulator, fileName));
		// Re-checks cancellation after futureResult is assigned. If cancel() ran before the
		// assignment it saw null and cancelled nothing, so this step stops the request in that
		// case.
		if (isCanceled()) {
			futureResult.cancel();
		}
		// Blocks until the request finishes. A call that is not successful is rethrown as
		// HttpResultException carrying the whole call result.
		HttpCallResult<Uri> callResult = futureResult.get();
		if (callResult.isSuccessful()) {
			return callResult.getResult();
		} else {
			throw new HttpResultException(callResult);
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
	protected void onSucceeded(FileShareFragment attachment, Uri resultUri) {
		if (resultUri == null) {
			attachment.showShareFailure();
		} else {
            attachment.onUriReady(resultUri);
        }
	}

}
