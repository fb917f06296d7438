/*
 * Runs HTTP GET and form POST requests for the TransportBase interface and reports their outcomes
 * through listener callbacks. Each public call runs its request on a new named thread through a
 * FutureTask and then waits on that task, so the listener is invoked on the caller's thread after
 * the request ends. Connections come from a pluggable UrlOpener. postAsync casts its listener to
 * ApiClient.ResponseHandler and sends failures to that handler's callback as Event.IndexedEvent.
 */
package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.net.ssl.HttpsURLConnection;

class HttpClient implements TransportBase {
    
    private final UrlOpener urlOpener;

    HttpClient(UrlOpener urlOpener) {
        this.urlOpener = urlOpener;
    }

    HttpClient(){
        this((URL url) -> openConnection(url));
    }


    /**
     * Turns a URL into a connection for both fetchJson and postForm, so replacing it changes how
     * every request connects.
     */
    interface UrlOpener {
        HttpURLConnection open(@NonNull URL url) throws IOException;
    }

    /**
     * Descarga el contenido de la URL indicada y lo devuelve como texto.
     */
    private String fetchJson(URL url) throws Exception {
        HttpURLConnection connection = null;
        String result = "";
        try {
            url.toString();

            connection = urlOpener.open(url);
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "application/json");


            // For error statuses getInputStream throws IOException, which getAsync receives
            // wrapped in ExecutionException and reports with code -1.
            BufferedReader reader =
                    new BufferedReader(new InputStreamReader(connection.getInputStream()));

            StringBuilder sb = new StringBuilder();
            String line = null;
            // readLine drops line terminators, so a body "{\n\"a\":1\n}" comes back as
            // "{\"a\":1}"; JSON still parses, but multi-line text loses its breaks.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();

            return result;


        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /* Codigo y mensaje de la respuesta HTTP. */
    class HttpResult {
        final int code;
        final @Nullable String message;
        HttpResult(int code, @Nullable String message) {
            this.code = code;
            this.message = message;
        }
    }

    /**
     * Realiza el envio al evento al endpoint que se indique.
     */
    private HttpResult postForm(URL url, byte[] data) throws Exception {
        HttpURLConnection conn = null;
        HttpResult result;
        try {
            url.toString();
            conn = urlOpener.open(url);
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("POST");

            final String contentType = "application/x-www-form-urlencoded";
            conn.setRequestProperty("Content-Type", contentType);

            conn.setDoOutput(true);
            conn.setDoInput(true);

            // getResponseCode completes the exchange, so the body is written and the stream closed
            // before the code is read.
            OutputStream os = conn.getOutputStream();
            os.write(data);
            os.flush();
            os.close();

            int httpResult = conn.getResponseCode();
            // This is the reason phrase of the status line, such as "OK" or "Not Found", not the
            // response body.
            String responseMessage = conn.getResponseMessage();

            url.toString();
            String.valueOf(httpResult);

            result = new HttpResult(httpResult, responseMessage);

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    private static HttpURLConnection openConnection(URL url) throws IOException {
        if (url.getProtocol().equalsIgnoreCase("https")) {
            // Both branches return url.openConnection(); the https branch only casts the result to
            // the HttpsURLConnection subclass.
            return (HttpsURLConnection) url.openConnection();
        } else {
            return  (HttpURLConnection) url.openConnection();
        }
    }
    @Override
    public void getAsync(final URL url, final ResponseListener listener) {
            FutureTask<String> futureTask = new FutureTask<>(() -> fetchJson(url));
            Thread thread = new Thread(futureTask, "HTTPClient-get");
            thread.start();
            try {
                // get() blocks the calling thread until fetchJson finishes, so this method returns
                // only after the listener has been called.
                String res = futureTask.get();
                listener.onResult(res);
            } catch (ExecutionException ex) {
                ex.getMessage();
                // Any exception thrown inside fetchJson arrives here wrapped and is reported with
                // code -1 and the wrapper's message.
                listener.onError(new ErrorResult(-1,ex.getMessage()));
            } catch (InterruptedException ex) {
                ex.getMessage();
                listener.onError(new ErrorResult(-1, ex.getMessage()));
                // Restores the interrupt flag that get() cleared, so code further up the stack can
                // still see the interruption.
                Thread.currentThread().interrupt();
            }
    }

    @Override
    public void postAsync(final URL url, final byte[] data, final ResponseListener listener) {
        FutureTask<HttpResult> futureTask = new FutureTask<>(() -> postForm(url, data));
        Thread thread = new Thread(futureTask, "HTTPClient-post");
        thread.start();

        try {
            final HttpResult httpResult = futureTask.get();
            // Only status 200 counts as success, and what is passed on is the reason phrase. A 201
            // or 204 goes to the error callback as an IndexedEvent carrying that code.
            if ( httpResult.code == 200 ) {
                ((ApiClient.ResponseHandler) listener).onResult(httpResult.message);
            } else {
                Event.IndexedEvent event = new Event.IndexedEvent(httpResult.code, httpResult.message);
                ((ApiClient.ResponseHandler) listener).callback.onError(event);
            }
        } catch (ExecutionException ex) {
            ex.getMessage();
            // Failures inside postForm, such as connection errors, become an IndexedEvent with
            // code -1.
            Event.IndexedEvent event = new Event.IndexedEvent(-1, ex.getMessage());
            ((ApiClient.ResponseHandler) listener).callback.onError(event);
        } catch (InterruptedException ex) {
            ex.getMessage();
            Event.IndexedEvent event = new Event.IndexedEvent(-1, ex.getMessage());
            ((ApiClient.ResponseHandler) listener).callback.onError(event);
            Thread.currentThread().interrupt();
        }
    }

}
