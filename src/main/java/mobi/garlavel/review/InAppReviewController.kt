package mobi.garlavel.review

import mobi.garlavel.arch.commons.Controller

/**
 * Контроллер следит за жизненным циклом in-app review
 */
interface InAppReviewController : Controller
