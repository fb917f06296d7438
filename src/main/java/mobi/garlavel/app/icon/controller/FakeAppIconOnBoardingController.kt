package mobi.garlavel.app.icon.controller

import javax.inject.Inject

/**
 * Used when the app icon onBoarding is not shown: attach and detach keep Controller's no-ops.
 */
class FakeAppIconOnBoardingController @Inject constructor() : AppIconOnBoardingController
