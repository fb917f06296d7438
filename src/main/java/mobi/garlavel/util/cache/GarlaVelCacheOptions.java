/*
 * Builds HttpCallOptions whose response processors store a downloaded body either as a File in a
 * directory or as a Uri created through FilesManipulator. The shorter overloads pass cropImage as
 * false. With cropImage set, both processors decode the bytes as a bitmap, drop its bottom 20 rows
 * and re-encode it as JPEG at quality 90; otherwise the raw bytes are stored unchanged. On the
 * crop path an IOException is rethrown as FileNotFoundException, one of the causes
 * CacheErrorsHelper recognises.
 */
package mobi.garlavel.util.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

import co.milavia.bricks.utils.FileUtils;
import co.milavia.bricks.nets.client.BytesResponseProcessor;
import co.milavia.bricks.nets.client.HttpCallOptions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import mobi.garlavel.storage.FilesManipulator;

public final class GarlaVelCacheOptions {

    public static HttpCallOptions<File> saveFileOptions(File directory, String fileName) {
        return saveFileOptions(directory, fileName, false);
    }

	public static HttpCallOptions<Uri> saveOptions(FilesManipulator filesManipulator, String name) {
		return saveOptions(filesManipulator, name, false);
	}

    public static HttpCallOptions<File> saveFileOptions(File directory, String fileName, boolean cropImage) {
        return new HttpCallOptions<>(new SaveFileProcessor(directory, fileName, cropImage));
    }

    public static HttpCallOptions<Uri> saveOptions(FilesManipulator filesManipulator, String name, boolean cropImage) {
		return new HttpCallOptions<>(new SaveUriProcessor(filesManipulator, name, cropImage));
	}

    private static class SaveFileProcessor extends BytesResponseProcessor<File> {

        private final String fileName;
        private final File directory;
        private final boolean cropImage;

        public SaveFileProcessor(File directory, String fileName, boolean cropImage) {
            this.fileName = fileName;
            this.directory = directory;
            this.cropImage = cropImage;
        }

        @NonNull
        @Override
        public File process(byte[] content, int offset, int length) throws Exception {
            // Cropping writes the file here directly; the uncropped branch leaves file handling to
            // FileUtils.saveData.
            if (cropImage) {
                final File outfile = new File(directory, fileName);
                // set only once the stream has been closed
                File savedFile = null;
                BufferedOutputStream outputStream = null;

                try {
                    // BitmapRegionDecoder decodes only the requested region and throws IOException
                    // for bytes it cannot read as an image, which the catch below converts.
                    BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(content, offset, length, false);
                    final int width = decoder.getWidth();
                    // cut off the bottom 20 pixels
                    final int height = decoder.getHeight() - 20;
                    Bitmap bitmap = decoder.decodeRegion(new Rect(0, 0, width, height), null);
                    // decodeRegion returns null when the region cannot be decoded.
                    if (bitmap == null) {
                        throw new IOException("Error decoding bitmap region");
                    }

                    outputStream = new BufferedOutputStream(new FileOutputStream(outfile));
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                        throw new IOException("Error compressing bitmap");
                    }
                } catch (IOException ignored) {
                    // outputStream is non-null only once the file has been opened, so the partial
                    // file is deleted only when one may exist.
                    if (outputStream != null) {
                        outfile.delete();
                    }
                    // The replacement exception carries no message or cause from the original.
                    throw new FileNotFoundException();
                } finally {
                    // Runs on both paths; on the error path the FileNotFoundException still
                    // propagates after the close, so savedFile is returned only on success.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                            savedFile = outfile;
                        } catch (IOException e) {
                            throw e;
                        }
                    }
                }

                return savedFile;
            } else {
                // Saves only the slice starting at offset with the given length, not the whole
                // array.
                return FileUtils.saveData(content, offset, length, directory, fileName);
            }
		}
	}

    private static class SaveUriProcessor extends BytesResponseProcessor<Uri> {

		private final String fileName;
		private final FilesManipulator filesManipulator;
        private final boolean cropImage;

        public SaveUriProcessor(FilesManipulator filesManipulator, String name, boolean cropImage) {
			this.fileName = name;
			this.filesManipulator = filesManipulator;
            this.cropImage = cropImage;
		}

		@NonNull
		@Override
        public Uri process(final byte[] content, final int offset, final int length) throws Exception {
            Uri uri;
            if (cropImage) {
                try {
                    BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(content, offset, length, false);
                    final int width = decoder.getWidth();
                    // cut off the bottom 20 pixels
                    final int height = decoder.getHeight() - 20;
                    final Bitmap bitmap = decoder.decodeRegion(new Rect(0, 0, width, height), null);
                    if (bitmap == null) {
                        throw new IOException("Error decoding bitmap region");
                    }

                    // The lambda compresses the cropped bitmap into the stream FilesManipulator
                    // opens for the new image file.
                    uri = filesManipulator.createImageFile(fileName, outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, new BufferedOutputStream(outputStream)));
                } catch (IOException ignored) {
                    // As in SaveFileProcessor, the original message and cause are dropped.
                    throw new FileNotFoundException();
                }
            } else {
                // Writes exactly length bytes starting at offset, matching how
                // BytesResponseProcessor hands over the body.
                uri = filesManipulator.createFile(fileName, outputStream ->
                        outputStream.write(content, offset, length));
            }
			return uri;
		}
	}
}
