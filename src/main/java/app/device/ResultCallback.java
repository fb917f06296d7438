/*
 * Receives a request's outcome: a result, possibly null, or an Event.
 */
package app.device;

interface ResultCallback {
    void onSuccess(Object result);
    void onResponse(Event callback);
}
