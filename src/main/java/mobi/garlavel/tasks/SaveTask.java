/*
 * Downloads the file at url into the pictures directory in the background and returns the saved
 * File, named after the URL. Subclasses choose the callback type. cancel stops both the task and
 * any HTTP request in flight.
 */
package mobi.garlavel.tasks;

import android.text.TextUtils;
import android.webkit.URLUtil;

import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.FutureHttpResult;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.http.HttpResultException;
import co.milavia.bricks.tasks.Task;
import co.milavia.bricks.tasks.TaskSubscriber;

import java.io.File;

import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.cache.GarlaVelCacheOptions;

public abstract class SaveTask<T extends TaskSubscriber> extends Task<T, Void, Void, File> {

    public final String url;

    /**
     * Set in doInBackground and read by cancel, which can be called from another thread; it stays
     * null until the request starts.
     */
    public volatile FutureHttpResult<File> request;

    public SaveTask(T callback, String taskId, String url) {
        super(callback, taskId);
        this.url = url;
    }

    public static String url2filename(String url) {
        // guessFileName gets no content disposition and no MIME type, so the name comes from the
        // URL alone; for example, a URL ending in /pic.jpg gives pic.jpg.
        String filename = URLUtil.guessFileName(url, null, null);
        // An empty guess falls back to a fixed name, so the save target always has a filename.
        return TextUtils.isEmpty(filename) ? "AmericaBPV" : filename;
    }

    /**
     * @return the saved file
     */
    @Override
    public File doInBackground(Void... params) throws Exception {
        String filename = url2filename(url);
        request = BricksHttpClient.get(url, GarlaVelCacheOptions.saveFileOptions(GarlaVelUtils.getPicturesDirectory(), filename));
        if (isCanceled()) {
            request.cancel();
        }
        // Blocks until the download finishes; a result that is not successful is thrown as an
        // HttpResultException that carries it.
        HttpCallResult<File> result = request.get();
        if (!result.isSuccessful()) {
            throw new HttpResultException(result);
        }
        return result.getResult();
    }

    @Override
    public void cancel() {
        super.cancel();
        // The null check covers a cancel that arrives before doInBackground has created the
        // request.
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public boolean onFailed(T callback, Exception exception) {
        // Returns true for every exception without looking at it.
        return true;
    }

    public String getUrl() {
        return url;
    }

}
