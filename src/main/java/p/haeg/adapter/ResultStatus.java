/*
 * Outcome passed to ResponseCallback: success, failure, or FAILURE_AND_STOP.
 */
package p.haeg.adapter;

public enum ResultStatus {
    SUCCESS,
    FAILURE,
    FAILURE_AND_STOP
}
