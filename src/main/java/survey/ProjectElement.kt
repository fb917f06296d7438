/*
 * Describes a project item by three string properties: type, link and id.
 */
package survey

interface ProjectElement {

    val type: String

    val link: String

    val id: String
}
