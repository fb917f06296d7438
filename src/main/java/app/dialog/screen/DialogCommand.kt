/*
 * Router subclass that adds no members, so it behaves exactly as Router.
 */
package app.dialog.screen

import router.Router

class DialogCommand : Router() {
}
