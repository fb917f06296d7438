/*
 * Declares a startup step whose run() does nothing unless overridden.
 */
package app.startup

interface StartupStep {
    fun run() {}
}
