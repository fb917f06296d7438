package app.dialog.screen

import com.github.terrakok.cicerone.Router

/**
 * Router subclass with no members; all of its behaviour comes from Router.
 */
class DialogCommand : Router() {
}
