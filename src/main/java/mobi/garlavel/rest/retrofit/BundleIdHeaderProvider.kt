/*
 * Supplies a request header carrying the app's package name, reported as actual only while
 * AppFlavor.isGarlavelXEnabled is true.
 */
package mobi.garlavel.rest.retrofit

import app.info.AppInfo
import co.`milavia`.bricks.nets.rest.RestHeader
import app.config2.AppFlavor

class BundleIdHeaderProvider : RestHeader() {

    private companion object {
        const val HEADER_NAME = "garlaVel-Bundle-Id"
    }

    override fun getName(): String = HEADER_NAME

    override fun getValue(): String = AppInfo.getPackageName()

    override fun isActual() = AppFlavor.isGarlavelXEnabled

}
