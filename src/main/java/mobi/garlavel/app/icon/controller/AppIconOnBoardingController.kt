package mobi.garlavel.app.icon.controller

import mobi.garlavel.arch.commons.Controller

/**
 * Interface that should be implemented to anyone who wants to handle app icon onBoarding
 */
interface AppIconOnBoardingController : Controller
