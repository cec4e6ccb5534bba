package com.bratefen.cyanlauncher.net

/**
 * A community resource category: [projectType] is Modrinth's project_type facet, [curseClassId]
 * CurseForge's class id (0 = not on CurseForge), [dir] the instance folder its files go to ("" =
 * the shared downloads folder).
 */
enum class ResourceCategory(val id: String, val label: String, val projectType: String, val curseClassId: Int, val dir: String) {
    MOD("mod", "Mod", "mod", 6, "mods"),
    MODPACK("modpack", "整合包", "modpack", 4471, ""),
    DATAPACK("datapack", "数据包", "datapack", 6945, "datapacks"),
    RESOURCEPACK("resourcepack", "资源包", "resourcepack", 12, "resourcepacks"),
    SHADER("shader", "光影", "shader", 6552, "shaderpacks");

    companion object {
        val ALL: List<ResourceCategory> = entries

        fun targetDir(id: String): String = entries.firstOrNull { it.id == id }?.dir ?: ""
    }
}
