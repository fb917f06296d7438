/*
 * Groups the authentication hooks (authenticators plus login, logout and registration
 * interactors), each exposed as a getter that returns a fixed implementation object.
 */
package mobi.garlavel.config

object ProjectAuth {
    val authenticators: ProjectAuthenticators get() = ProjectAuthenticatorsImpl
    val loginInteractors: ProjectLoginInteractors get() = ProjectLoginInteractorsImpl
    val logoutInteractors: ProjectLogoutInteractors get() = ProjectLogoutInteractorsImpl
    val registerInteractors: ProjectRegisterInteractors get() = ProjectRegisterInteractorsImpl
}
