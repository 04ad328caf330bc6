package com.dorronor.mall.utils

import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Reads the client/index/index answer: {"error", "message", "data": {"module": [...], "items":
 * {...}}}. Each module object names its kind in "module"; the list items some modules show travel
 * apart in "items", keyed by module name ("barrage", "product") or by shop kind ("waimai", "mall").
 */
object HpJsonParser {

    class ModuleWrapper(val module: String?, val element: JsonElement)

    /** The modules in display order, each with its whole object as element. */
    fun parse(json: String): List<ModuleWrapper> {
        val modules = data(json)?.get("module")
        if (modules == null || !modules.isJsonArray) return emptyList()
        return modules.asJsonArray.filter { it.isJsonObject }.map {
            val name = it.asJsonObject.get("module")
            ModuleWrapper(if (name != null && name.isJsonPrimitive) name.asString else null, it)
        }
    }

    fun parseListItem(json: String): Map<String, JsonElement> {
        val items = data(json)?.get("items")
        if (items == null || !items.isJsonObject) return emptyMap()
        return items.asJsonObject.entrySet().associate { it.key to it.value }
    }

    private fun data(json: String) =
        JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject?.get("data")
            ?.takeIf { it.isJsonObject }?.asJsonObject
}
