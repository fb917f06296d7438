package mobi.garlavel.app.start

import mobi.garlavel.app.GarlaVelApplication

import provider.StartupContentProvider

class GarlaVelStartupContentProvider : StartupContentProvider() {

    override fun onCreate(): Boolean {
        // Base setup runs first; nothing is cancelled unless the application is GarlaVelApplication.
        super.onCreate()

        (context?.applicationContext as? GarlaVelApplication)
            ?.prefsComponent
            ?.cancelStartup()

        return true
    }
}
