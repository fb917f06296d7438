/*
 * Sends a request through an HTTP stack in a loop, adding cache validation headers built from the
 * request's cache entry. A 304 status becomes a not-modified response, and a 2xx status becomes a
 * network response whose body is read through the buffer pool. Any other status or IO failure goes
 * to the retry helper, and the loop ends only by a return or by an exception from that helper.
 */
package net.jalvovia;

import android.os.SystemClock;

import app.network.Header;
import app.network.Network2;
import app.network.NetworkResponse;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BasicNetwork implements Network2 {
  private final BaseHttpStack httpStack;

  @Deprecated protected final HttpStack httpStackLegacy;

  protected final ByteArrayPool byteArrayPool;

  /**
   * @param httpStack HTTP stack to be used
   */
  public BasicNetwork(BaseHttpStack httpStack) {
    // Without a given pool, use a small default one.
    this(httpStack, new ByteArrayPool(4096));
  }

  /**
   * @param httpStack HTTP stack to be used
   * @param pool a buffer pool used in copy operations
   */
  public BasicNetwork(BaseHttpStack httpStack, ByteArrayPool pool) {
    this.httpStack = httpStack;
    // Both fields hold the same stack; the legacy field exposes it to subclasses under the older
    // type.
    this.httpStackLegacy = httpStack;
    this.byteArrayPool = pool;
  }

  @Override
  public NetworkResponse performRequest(Request<?> request) throws VolleyError {
    // Taken once outside the loop, so every timing and retry decision counts from the first
    // attempt.
    long requestStart = SystemClock.elapsedRealtime();
    while (true) {
      List<Header> responseHeaders = Collections.emptyList();
      // Reset on each attempt so retry info sees only this attempt's response and body, or null if
      // the stack threw first.
      HttpResponse httpResponse = null;
      byte[] responseContents = null;
      try {
        // Gather headers.
        Map<String, String> additionalRequestHeaders =
                CacheHeaders.buildCacheHeaders(request.getCacheEntry());
        httpResponse = httpStack.executeRequest(request, additionalRequestHeaders);
        int statusCode = httpResponse.getStatusCode();

        responseHeaders = httpResponse.getHeaders();
        // Handle cache validation.
        if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {

          return NetworkUtils.handleNotModified(request, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
        }

        // Some responses have no content.
        InputStream inputStream = httpResponse.getContent();
        // A null stream yields an empty array, so a returned response never carries a null body.
        if (inputStream != null) {
          responseContents =
                  NetworkUtils.streamToBytes(inputStream, httpResponse.getContentLength(), byteArrayPool);
        } else {
          // Empty body for a response without content.
          responseContents = new byte[0];
        }

        long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
        NetworkUtils.logSlowRequests(requestLifetime, request, responseContents, statusCode);

        // A non-2xx status is raised as an IOException so it takes the same retry path as a
        // transport failure, with response and body kept for retry info; for example, 404 goes to
        // the retry helper while 204 is returned.
        if (statusCode < 200 || statusCode > 299) {
          throw new IOException();
        }
        return new NetworkResponse(statusCode,
                responseContents,
                false,
                SystemClock.elapsedRealtime() - requestStart,
                responseHeaders);
      } catch (IOException e) {
        NetworkUtils.attemptRetryOnException(request,
                NetworkUtils.buildRetryInfo(request, e, requestStart, httpResponse, responseContents));
      }
    }
  }
}
