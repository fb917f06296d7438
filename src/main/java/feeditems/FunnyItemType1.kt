package feeditems

import app.recycler2.ListItem
import app.ui.list.DataItem
import mobi.garlavel.rest.content.GarlaVel

/**
 * Класс - контейнер данных для отображения элемента в ленте
 */
class FunnyItemType1(content: GarlaVel) : DataItem<GarlaVel>(content, 1), ListItem {
    val garlaVel: GarlaVel = content
    override fun getContent(): Any = garlaVel
    /**
     * id returns the wrapped content's id, so items over the same content share an id.
     */
    override fun id(): Any = garlaVel.id

    companion object
}
