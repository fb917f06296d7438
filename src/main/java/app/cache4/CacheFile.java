/*
 * Tracks one cache file on disk: the bytes written so far, the expected total size and a
 * last-modified time, and tells registered listeners when either size changes. The constructor
 * takes the starting size and time from the file if it exists. Creating the file, deleting it and
 * restoring the expected size from ContentSizeStorage are wrapped as RxJava Completables, which do
 * their work only when subscribed. recreateFile runs the delete and then the create. setFinalSize
 * keeps the total in the field and also saves it in storage under the file name, so
 * restoreFinalSizeAsync can load it again for a new instance.
 */
package app.cache4;

import app.assertion.Assert;
import logging.CompositeLogger;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CacheFile {

    private final File cacheFile;
    /**
     * A copy-on-write list lets listeners be added or removed from other threads while a
     * notification loop is running, with no ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final ContentSizeStorage storage;
    private final CacheErrorsManager errorHandler;

    private volatile long currentSize;
    /**
     * A value of 0 means the total is not known yet. isComplete and restoreFinalSizeAsync both
     * treat 0 as unset.
     */
    private volatile long finalSize;
    private volatile long lastModified;

    public CacheFile(File cacheFile, ContentSizeStorage storage, CacheErrorsManager errorHandler) {
        this.cacheFile = cacheFile;
        this.storage = storage;
        this.errorHandler = errorHandler;
        // A missing file is not created here. The size starts at 0 and the last-modified time is
        // the moment of construction.
        if (!cacheFile.exists()) {
            currentSize = 0;
            lastModified = System.currentTimeMillis();
        } else {
            currentSize = cacheFile.length();
            lastModified = cacheFile.lastModified();
        }
    }

    private void createFile(File cacheFile) {
        Assert.assertNotUiThread("Create file must run on the worker thread");
        File parent = cacheFile.getParentFile();
        try {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
            cacheFile.createNewFile();
        } catch (IOException e) {
            // This is the fraction of the partition in use. For example, 100 GB total with 15 GB
            // free gives 0.85, which is above 0.8, so the failure is reported as NO_SPACE_LEFT. At
            // 0.5 the IOException is reported with the path. A total of 0 gives 0.0/0, which is
            // NaN, so it also takes the path branch.
            double usedSpace = (double) (parent.getTotalSpace() - parent.getFreeSpace()) / parent.getTotalSpace();
            if (usedSpace > 0.8) {
                errorHandler.onError(CacheError.NO_SPACE_LEFT);
                Assert.fail("No space left");
            } else {
                Assert.fail("file " + cacheFile.getAbsolutePath(), e);
            }
        } catch (Throwable e) {
            // Any other failure, such as a file with no parent directory, skips the disk-space
            // check.
            Assert.fail(e);
        }
    }

    private void createFileIfMissing() throws Exception {
        if (!cacheFile.exists()) {
            createFile(cacheFile);
        }
    }

    private void deleteFile() throws Exception {
        // The size goes back to 0 only when delete succeeds. If delete fails, the size stays as it
        // was and listeners hear nothing.
        if (cacheFile.exists() && cacheFile.delete()) {
            updateSize(0);
        }
    }

    private void restoreFinalSize() throws Exception {
        // The lookup uses only the file name, the same key that setFinalSize writes.
        Long result = storage.getSize(cacheFile.getName());
        if (result != null) {
            CompositeLogger.INSTANCE.log2("Restored final size result=" + result + " cacheFile=" + getFile().getName());
            // notifyFinalSize is used instead of setFinalSize, so the restored value is not
            // written back to storage.
            notifyFinalSize(result.longValue());
        }
    }

    private void notifyFinalSize(long finalSize) {
        this.finalSize = finalSize;
        for (Listener listener : listeners) {
            listener.onFinalSizeSet(finalSize);
        }
    }

    public void addSize(long size) {
        Assert.assertNotUiThread("Set final size must run on the worker thread");
        // Listeners receive only the added amount. For example, with currentSize 100, addSize(50)
        // sets 150, sends a delta of 50, and then stamps the current time.
        updateSize(currentSize + size);
        setLastModified(System.currentTimeMillis());
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public io.reactivex.Completable createFileAsync() {
        return io.reactivex.Completable.fromAction(this::createFileIfMissing);
    }

    public io.reactivex.Completable deleteFileAsync() {
        return io.reactivex.Completable.fromAction(this::deleteFile);
    }

    public File getFile() {
        return cacheFile;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getFinalSize() {
        return finalSize;
    }

    public long getLastModified() {
        return lastModified;
    }

    /**
     * Equal sizes with a final size of 0 never count as complete, so an empty file whose total is
     * unknown stays incomplete.
     */
    public boolean isComplete() {
        return currentSize == finalSize && finalSize != 0;
    }

    /**
     * Examples: 0 of 500 bytes gives false, 200 of 500 gives true, 500 of 500 gives false.
     */
    public boolean hasPendingGrowth() {
        return currentSize != 0 && finalSize > currentSize;
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public io.reactivex.Completable recreateFile() {
        // The delete finishes before the create starts. If the file did not exist, the delete does
        // nothing and the size is left as it was.
        return deleteFileAsync().andThen(createFileAsync());
    }

    public io.reactivex.Completable restoreFinalSizeAsync() {
        // The check runs when this method is called, not at subscription. A total already known
        // skips the storage read.
        if (finalSize != 0) {
            return io.reactivex.Completable.complete();
        }
        return io.reactivex.Completable.fromAction(this::restoreFinalSize);
    }

    public void updateSize(long size) {
        long oldSize = currentSize;
        currentSize = size;
        for (Listener listener : listeners) {
            // The delta can be negative. Deleting a 300-byte file sends -300.
            listener.onSizeChanged(size - oldSize);
        }
    }

    public void setFinalSize(long finalSize) {
        Assert.assertNotUiThread("Set final size must run on the worker thread");
        // Listeners are told before the value is saved to storage.
        notifyFinalSize(finalSize);
        storage.putSize(finalSize, cacheFile.getName());
        CompositeLogger.INSTANCE.log2("Set final size finalSize=" + finalSize + " cacheFile=" + getFile().getName());
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Both callbacks default to doing nothing, so an implementer overrides only the one it needs.
     */
    public interface Listener {

        default void onSizeChanged(long delta) {
        }

        default void onFinalSizeSet(long finalSize) {
        }
    }
}
