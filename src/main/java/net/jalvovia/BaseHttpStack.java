/*
 * Abstract HTTP stack whose subclasses execute a request with extra headers, returning a response
 * or throwing on failure.
 */
package net.jalvovia;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

abstract public class BaseHttpStack implements HttpStack {

  public abstract HttpResponse executeRequest(
          Request<?> request, Map<String, String> additionalHeaders)
          throws IOException, AuthFailureError;
}
