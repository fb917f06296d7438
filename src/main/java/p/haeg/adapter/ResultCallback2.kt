/*
 * Callback that receives an initialization result, which may be null.
 */
package p.haeg.adapter

interface ResultCallback2 {
    fun onResult(result: InitResult?)
}
