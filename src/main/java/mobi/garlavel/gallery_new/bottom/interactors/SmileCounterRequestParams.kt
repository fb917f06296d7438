/*
 * Pairs the content item that gets updated with the from value sent in each smile-counter request.
 */
package mobi.garlavel.gallery_new.bottom.interactors

import mobi.garlavel.rest.content.GarlaVel

data class SmileCounterRequestParams(val content: GarlaVel, val from: String)
