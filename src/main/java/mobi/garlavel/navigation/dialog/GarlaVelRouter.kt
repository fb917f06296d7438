package mobi.garlavel.navigation.dialog

import com.github.terrakok.cicerone.Router

class GarlaVelRouter : Router() {

    /**
     * Both methods send commands that only a navigator handling dialogs, such as
     * GarlaVelAppNavigator, acts on.
     */
    fun closeDialog(screen: DialogScreen, allowingStateLoss: Boolean) {
        executeCommands(CloseDialog(screen, allowingStateLoss))
    }

    fun showDialog(screen: DialogScreen) {
        executeCommands(ShowDialog(screen))
    }
}
