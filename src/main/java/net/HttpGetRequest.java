/*
 * Sends an HTTPS GET request and reads the body as text. The query parameters are URL-encoded and
 * appended to the base URL. Headers collected through addHeader are set on the connection. The
 * status code and the UTF-8 body are returned as an HttpResponse, and the stream and connection
 * are closed in a finally block.
 */
package net;

import mobi.garlavel.analytics.logs.CrashLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

    private final String url;
    private final Map<String, String> params;
    /**
     * Filled only through addHeader and read in execute, so headers must be added before execute.
     * A repeated key keeps the last value.
     */
    private final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Keys are appended as-is and only values are encoded, with a null value giving "key=". For
     * example, {q: "a b"} gives "q=a+b". The pair order follows the map's iteration order, and an
     * empty map gives "".
     */
    private String buildQueryString(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }

        Map.Entry<String, String> entry = iterator.next();
        result.append(entry.getKey())
                .append("=")
                .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            Map.Entry<String, String> pair = iterator.next();
            result.append("&")
                    .append(pair.getKey())
                    .append("=")
                    .append(pair.getValue() != null ? URLEncoder.encode(pair.getValue(), "UTF-8") : "");
        }

        return result.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String queryString = buildQueryString(params);
        if (queryString.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            if (url.endsWith("&")) {
                return url + queryString;
            } else {
                return url + "&" + queryString;
            }
        } else {
            return url + "?" + queryString;
        }
    }

    private String readStream(InputStream stream) throws IOException {
        Reader r = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[8192];
        // Reads 8192 chars at a time until read returns -1, at end of stream.
        for (int n; (n = r.read(buffer)) != -1;) {
            builder.append(buffer, 0, n);
        }
        return builder.toString();
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;

        try {
            // params must not be null, because buildQueryString calls entrySet on it.
            String url = appendQuery(this.url, params);
            CrashLogger.getInstance().log("GET Request URL: " + url);
            // The cast means only an https URL works; other schemes fail with ClassCastException.
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Both timeouts are 10000 ms, that is 10 seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();
            int responseCode = connection.getResponseCode();
            HttpResponse response;

            // For error status codes HttpURLConnection throws IOException here, so execute
            // propagates it instead of returning a response with that code.
            inputStream = connection.getInputStream();

            String content = null;
            if (inputStream != null) {
                content = readStream(inputStream);
            }

            response = new HttpResponse(responseCode, content);

            return response;
        } finally {
            // Both are null-checked because a failure may happen before either is assigned. The
            // stream is closed before the connection is dropped.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns this so calls can be chained before execute.
     */
    public HttpGetRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }
}
