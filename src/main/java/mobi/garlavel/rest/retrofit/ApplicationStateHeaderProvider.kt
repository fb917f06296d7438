/*
 * Header provider that names the header ApplicationState. getValue reads the controller's current
 * state and converts it with toString on every call, so each request carries the state at the
 * moment the header is built.
 */
package mobi.garlavel.rest.retrofit

import co.`milavia`.bricks.nets.rest.RestHeader
import javax.inject.Inject
import mobi.garlavel.app.ApplicationStateController

class ApplicationStateHeaderProvider @Inject constructor(
    private val applicationStateController: ApplicationStateController
) : RestHeader() {

    private companion object {
        const val HEADER_NAME = "ApplicationState"
    }

    override fun getName(): String = HEADER_NAME

    override fun getValue(): String = applicationStateController.state.toString()
}
