/*
 * Contract for attaching a PlayerInfoCallback to an object and clearing it.
 */
package p.haeg.adapter

interface AdLifecycleBindable {
    fun attachCallback(any: Any?, callback: PlayerInfoCallback)
    fun clear()
}
