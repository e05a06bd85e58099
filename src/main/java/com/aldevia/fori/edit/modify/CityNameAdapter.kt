/*
 * Makes a wheel show each City by its name.
 */
package com.aldevia.fori.edit.modify

import com.aldevia.fori.core.model.City
import formatter.ItemTextFormatter

class CityNameAdapter : ItemTextFormatter<City>() {
    override fun formatItem(item: City): Any = item.name
}
