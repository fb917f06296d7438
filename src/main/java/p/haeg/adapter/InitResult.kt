/*
 * Three initialization outcomes: SUCCESS, SUCCESS_PERIODIC and FAILURE_AND_STOP.
 */
package p.haeg.adapter

enum class InitResult {
    SUCCESS,
    SUCCESS_PERIODIC,
    FAILURE_AND_STOP
}
