/*
 * When the content carries a fileUrl, this share fragment first copies that file to local storage
 * and shares the copy's URI. startShare sends content without a URL straight to performShare.
 * Otherwise copyAndShare checks storage permission, asks for it through PermissionActivity and
 * resumes in onActivityResult, then starts a copy task handed this fragment. onFileReady and
 * onUriReady record the resulting file and URI before calling performShare. resultUri and
 * saveToFileSystem survive recreation through saved state; useExternalStorage does not.
 */
package mobi.garlavel.social.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;
import app.util2.PermissionUtils;
import app.mainthread.FileUtils;

import java.io.File;

import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.social.share.files.ExternalCopyFileTask;
import mobi.garlavel.social.share.files.InternalCopyFileTask;
import mobi.garlavel.storage.FilesManipulator;

/**
 * {@link ShareFragment} implementation which provides file copying/loading.
 */
public abstract class FileShareFragment<S extends ShareContent> extends ShareFragment<S> {

    /**
     * Set by onFileReady or onUriReady; subclasses read resultUri in performShare.
     */
    protected File resultFile;
    protected android.net.Uri resultUri;

	FilesManipulator mFilesManipulator;
    private boolean saveToFileSystem = false;
    private boolean useExternalStorage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            resultUri = (Uri) savedInstanceState.getParcelable("STATE_COPY_RESULT");
            saveToFileSystem = savedInstanceState.getBoolean("SAVE_TO_FILE_SYSTEM");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        outState.putParcelable("STATE_COPY_RESULT", resultUri);
        outState.putBoolean("SAVE_TO_FILE_SYSTEM", saveToFileSystem);
    }

    /**
     * Get Mime Type guessed from the file URL, or the default one when there is no file.
     *
     * @return string like this "text/plain".
     */
    @Override
    protected String getMimeType() {
        // MimeTypeMap returns null for unknown extensions, e.g. "dir/pic.jpg" gives "image/jpeg"
        // but an extension it does not know gives null.
        if (TextUtils.isEmpty(shareContent.fileUrl)) {
            return super.getMimeType();
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(shareContent.fileUrl);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    @Override
    public void startShare(S data) {
        this.shareContent = data;

        if (TextUtils.isEmpty(data.fileUrl)) {
            performShare();
        } else {
            copyAndShare(data);
        }
    }

    @Override
    protected void onShareCancelled() {
		super.onShareCancelled();

        // Along with the base cancellation, this passes the "TASK_COPY" tag to removeTags.
        removeTags("TASK_COPY");
    }

    protected void copyAndShare(ShareContent data) {
        // Without permission the copy is postponed: request code 1 brings the user's answer back
        // to onActivityResult, which calls this method again or cancels.
        if (!PermissionUtils.hasWriteStoragePermission(requireContext())) {
            Intent intent = new Intent(getContext(), PermissionActivity.class);
            intent.putExtra("intent.permission", PermissionUtils.getStoragePermission());
            startActivityForResult(intent, 1);
            return;
        }
        // guessFileName gets no content disposition and no MIME type, so the name comes from the
        // URL alone.
        String fileName = URLUtil.guessFileName(data.fileUrl, null, null);
        if (!saveToFileSystem) {
            // Internal copies go to an "images" folder under the app's files directory, or under
            // its external files directory when setUseExternalStorage(true) was called.
            File dir = useExternalStorage ? getContext().getExternalFilesDir(null) : getContext().getFilesDir();
            String destDir = new File(dir, "images").getAbsolutePath();
			new InternalCopyFileTask(this).execute(data.fileUrl, destDir, fileName);
        } else {
            new ExternalCopyFileTask(this, mFilesManipulator)
                    .execute(data.fileUrl, fileName);
        }
    }

    public void onUriReady(android.net.Uri resultUri) {
		// Resolves the URI to a file path through mFilesManipulator and has the file scanned
		// before sharing.
		resultFile = new File(mFilesManipulator.getRealPath(resultUri));
        FileUtils.scanFile(requireContext(), resultFile);
        this.resultUri = resultUri;
        performShare();
    }

    public void onFileReady(File savedFile) {
        this.resultFile = savedFile;
		// Wraps the internal file in a content URI under the app's fileprovider authority.
		this.resultUri = FileProvider.getUriForFile(requireContext(), "com.americasbestpics.fileprovider", resultFile);
        performShare();
    }

    public void showShareFailure() {
        showDefaultShareError();
    }

    public void setUseExternalStorage(boolean flag) {
        this.useExternalStorage = flag;
    }

	public void setSaveToFileSystem(boolean saveToFileSystem) {
        this.saveToFileSystem = saveToFileSystem;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                copyAndShare(shareContent);
            } else {
                onShareCancelled();
            }
        }
        // The base handler runs for every request code, after this fragment's own handling of code
        // 1.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
