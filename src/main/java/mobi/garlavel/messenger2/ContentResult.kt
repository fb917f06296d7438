/*
 * Holds a content id together with its GarlaVel content, which may be null.
 */
package mobi.garlavel.messenger2

import mobi.garlavel.rest.content.GarlaVel

class ContentResult(val contentId: String, val content: GarlaVel?)
