/*
 * Converts a REST ExtraElement to an entity, keeping chat names and comment ids; null lists stay
 * null.
 */
package extraelement

import mobi.garlavel.rest.content.extraElements.ExtraElement

fun ExtraElement.toExtraElementEntity(): ExtraElementEntity {
    val entityChats = chatsV2?.map { it.name }
    val entityComments = comments?.map { it.id }
    return ExtraElementEntity(type, priority, showInSessionRate, entityChats, entityComments)
}
