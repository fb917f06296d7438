package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Interface for delivering responses and errors.
 */
public interface ResponseDelivery {
    /**
     * Delivers the response for the given request.
     */
    public void postResponse(Request<?> request, Response<?> response);

    /**
     * Delivers the response for the given request, together with a Runnable.
     */
    public void postResponseThen(
            Request<?> request,
            Response<?> response,
            Runnable runnable
    );

    /**
     * Posts an error for the given request.
     */
    public void postError(Request<?> request, VolleyError error);
}
