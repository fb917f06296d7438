/*
 * Starts background loads of a SlicedBitmap paired with its File. An HTTP task handles http and
 * https uris and a file task handles file uris; any other scheme starts nothing and no callback
 * fires. Both task types forward start, progress, success, failure, cancel and finish events to a
 * caller-supplied BitmapLoaderHandler, after the base task's own handling except for HTTP errors.
 * The file task runs a BitmapLoader function in doInBackground and reports a null result as
 * failure. SimpleBitmapLoaderHandler gives empty defaults for all callbacks but success.
 */
package mobi.garlavel.loaders;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.bitmap.SlicedBitmapProxy;
import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.client.HttpGetTask;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.tasks.Task;
import co.milavia.bricks.tasks.TaskSubscriber;

import java.io.File;

@Deprecated
@SuppressWarnings({"unchecked", "rawtypes"})
public class LoaderUtils {

    // Returns null when the bitmap cannot be created, which the file task then reports as failure.
    // Otherwise it pairs the bitmap with a File built from the same path. The raw Pair type is why
    // unchecked and rawtypes warnings are suppressed on the class.
    private static Pair loadBitmapWithFile(Uri uri, BitmapLoadMeta meta) {
        String uriPath = uri.getPath();
        SlicedBitmap slicedBitmap = SlicedBitmapProxy.get().create(uriPath, meta);
        if (slicedBitmap == null) {
            return null;
        }

        return new Pair<>(slicedBitmap, new File(uri.getPath()));
    }

    // Picks the task by exact, case-sensitive scheme match. An https uri goes to the HTTP task
    // with options from loadSlicedWithFileOptions(meta, false), and a file uri goes to the file
    // task. A content uri or a null scheme matches neither branch, so the handler is never called.
    public static <T extends TaskSubscriber> void loadSlicedBitmapWithFile(T taskSubscriber, String tag,
                                                                           Uri uri, BitmapLoadMeta meta,
                                                                           BitmapLoaderHandler<T, Pair<SlicedBitmap, File>> handler) {

        String scheme = uri.getScheme();
        if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {
            executeHttpTask(
                taskSubscriber,
                tag,
                uri,
                HttpCallOptions.loadSlicedWithFileOptions(meta, false),
                handler);
        } else if (TextUtils.equals(scheme, "file")) {
            // The lambda adapts loadBitmapWithFile to the nested BitmapLoader interface declared
            // below, which shadows the loaders package class of the same name.
            executeFileTask(
                taskSubscriber,
                tag,
                uri,
                meta,
                (uriToLoad, loadMeta) -> loadBitmapWithFile(uriToLoad, loadMeta),
                handler);
        }
    }

    // Wraps the loader and handler into a LoaderFileTask and starts it with the uri as its only
    // parameter, which doInBackground reads as params[0].
    private static <T extends TaskSubscriber, R> void executeFileTask(T taskSubscriber, String tag, Uri uri,
                                                                      BitmapLoadMeta meta,
                                                                      BitmapLoader<R> loader,
                                                                      BitmapLoaderHandler<T, R> handler) {
        LoaderFileTask<T, R> task = new LoaderFileTask<T, R>(
            taskSubscriber,
            tag,
            meta,
            handler,
            loader
        );

        task.execute(uri);
    }

    // The uri is passed in its string form; request and result conversion follow the given
    // options.
    private static <T extends TaskSubscriber, R> void executeHttpTask(T taskSubscriber, String tag, Uri uri,
                                                                      HttpCallOptions<R> options,
                                                                      BitmapLoaderHandler<T, R> handler) {
        LoaderHttpTask<T, R> task = new LoaderHttpTask<T, R>(
            taskSubscriber,
            tag,
            options,
            handler
        );

        task.execute(uri.toString());
    }

    // Runs a BitmapLoader off the main thread for one uri and maps each task callback onto the
    // handler after the base class has run.
    public static final class LoaderFileTask<T extends TaskSubscriber, R> extends Task<T, Uri, Integer, R> {

        private BitmapLoadMeta meta;
        private BitmapLoaderHandler<T, R> handler;
        private BitmapLoader<R> loader;

        public LoaderFileTask(T taskSubscriber, String tag,
                              BitmapLoadMeta meta,
                              BitmapLoaderHandler<T, R> handler,
                              BitmapLoader<R> loader) {
            super(taskSubscriber, tag);

            this.meta = meta;
            this.handler = handler;
            this.loader = loader;
        }

        @Override
        protected R doInBackground(Uri... params) {
            // Only the first parameter is used; executeFileTask always passes exactly one uri.
            Uri uri = params[0];
            return loader.load(uri, meta);
        }

        @Override
        protected void onCancelled(T taskSubscriber) {
            super.onCancelled(taskSubscriber);
            handler.onCancelCallback(taskSubscriber);
        }

        @Override
        protected void onFinished(T taskSubscriber) {
            super.onFinished(taskSubscriber);
            handler.onFinishCallback(taskSubscriber);
        }

        @Override
        protected void onStarted(T taskSubscriber) {
            super.onStarted(taskSubscriber);
            handler.onStartCallback(taskSubscriber);
        }

        @Override
        protected void onSucceeded(T taskSubscriber, R loadedInfo) {
            super.onSucceeded(taskSubscriber, loadedInfo);

            // A null result from the loader counts as failure, so the handler gets
            // onFailureCallback instead of a success carrying null.
            if (loadedInfo != null) {
                handler.onSuccessCallback(taskSubscriber, loadedInfo);
            } else {
                handler.onFailureCallback(taskSubscriber);
            }
        }

        @Override
        protected void onProgressUpdate(T taskSubscriber, Integer... values) {
            super.onProgressUpdate(taskSubscriber, values);
            // Only the first progress value is forwarded to the handler.
            handler.onProgressCallback(taskSubscriber, values[0]);
        }
    }

    // HTTP variant of the task: the GET request comes from HttpGetTask and the options, and this
    // class only relays events to the handler.
    public static final class LoaderHttpTask<T extends TaskSubscriber, R> extends HttpGetTask<T, R> {

        private BitmapLoaderHandler<T, R> handler;

        public LoaderHttpTask(T taskSubscriber, String tag,
                              HttpCallOptions<R> options,
                              BitmapLoaderHandler<T, R> handler) {
            super(taskSubscriber, tag, options);
            this.handler = handler;
        }

        @Override
        protected void onProgressUpdate(T taskSubscriber, Integer... values) {
            super.onProgressUpdate(taskSubscriber, values);
            handler.onProgressCallback(taskSubscriber, values[0]);
        }

        @Override
        protected void onHttpError(T taskSubscriber, @Nullable HttpCallResult<R> result) {
            // Unlike the other callbacks, the handler hears about the error before the base class
            // handles it.
            handler.onFailureCallback(taskSubscriber);
            super.onHttpError(taskSubscriber, result);
        }

        @Override
        protected void onResult(T taskSubscriber, R result) {
            super.onResult(taskSubscriber, result);
            // The result is passed to the handler without a null check, unlike in the file task.
            handler.onSuccessCallback(taskSubscriber, result);
        }

        @Override
        protected void onCancelled(T taskSubscriber) {
            super.onCancelled(taskSubscriber);
            handler.onCancelCallback(taskSubscriber);
        }

        @Override
        protected void onFinished(T taskSubscriber) {
            super.onFinished(taskSubscriber);
            handler.onFinishCallback(taskSubscriber);
        }

        @Override
        protected void onStarted(T taskSubscriber) {
            super.onStarted(taskSubscriber);
            handler.onStartCallback(taskSubscriber);
        }
    }

    // Callbacks a load reports to; the subscriber is passed back on each call so the receiver can
    // act on it.
    public interface BitmapLoaderHandler<T, R> {

        void onStartCallback(T taskSubscriber);

        void onFailureCallback(T taskSubscriber);

        void onSuccessCallback(T taskSubscriber, R loadedData);

        void onProgressCallback(T taskSubscriber, int progress);

        void onCancelCallback(T taskSubscriber);

        void onFinishCallback(T taskSubscriber);

    }

    // Gives empty defaults for every callback except onSuccessCallback, which subclasses must
    // still implement.
    public static abstract class SimpleBitmapLoaderHandler<T, R> implements BitmapLoaderHandler<T, R> {

        @Override
        public void onStartCallback(T taskSubscriber) {
        }

        @Override
        public void onFailureCallback(T taskSubscriber) {
        }

        @Override
        public void onProgressCallback(T taskSubscriber, int progress) {
        }

        @Override
        public void onCancelCallback(T taskSubscriber) {
        }

        @Override
        public void onFinishCallback(T taskSubscriber) {
        }
    }

    // Function that loads a result of type T for a uri and meta; returning null makes the file
    // task report failure.
    public interface BitmapLoader<T> {
        T load(Uri uri, BitmapLoadMeta meta);
    }
}
