/*
 * Bundles the content item, request origin and category that execute reads.
 */
package app.smiles

import mobi.garlavel.rest.content.GarlaVel

data class SmileCounterRequestParams(
        val content: GarlaVel,
        val from: String,
        val category: String)
