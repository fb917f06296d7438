/*
 * Interface whose default methods do nothing and report LeakCanary as never allowed.
 */
package mobi.garlavel.app.leakcanary

interface ILeakCanaryManager {
    fun allowLeakCanary(allowed: Boolean) {}
    fun isLeakCanaryAllowed() = false
    fun installLeakCanary() {}
}
