/*
 * Defines the contract for turning a GarlaVel content item into a display title string.
 */
package app.format

import mobi.garlavel.rest.content.GarlaVel

interface ContentTitleFormatter {
    fun formatTitle(content: GarlaVel): String
}
