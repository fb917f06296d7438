package feeditems

import app.recycler2.ListItem
import app.ui.list.DataItem
import mobi.garlavel.rest.content.GarlaVel

/**
 Класс - контейнер данных для отображения элемента в ленте
 */
class FunnyItemType2(content: GarlaVel) : DataItem<GarlaVel>(content, 2), ListItem {
    val garlaVel: GarlaVel = content

    override fun getContent(): Any = garlaVel

    /**
     * Same id rule as FunnyItemType1; only the number passed to DataItem differs.
     */
    override fun id(): Any {
        return garlaVel.id
    }

    companion object
}
