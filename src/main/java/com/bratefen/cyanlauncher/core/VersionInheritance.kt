package com.bratefen.cyanlauncher.core

/**
 * 加载器的 version.json 用 `inheritsFrom` 指向父版本；启动前必须把父子清单
 * 按「子覆盖父」语义合并成一个扁平清单。
 *
 * 合并规则：
 *  1. libraries 按 `[groupId:artifactId]` 去重，子先父后（同名以子为准）；
 *  2. game/jvm arguments 父在前子在后。
 *
 * [maxDepth] 用于限制继承嵌套层数。
 */
object VersionInheritance {

    /**
     * 沿 [VersionJson.inheritsFrom] 向上取到根版本，再由根向子逐级 [merge]。
     *
     * @param childId 起点版本 id（通常是加载器 id）
     * @param maxDepth 继承最大层数（防御死循环配置）
     * @param loadParent 按 id 找版本的回调（返回 null 视为找不到）
     * @return 完整合并清单
     * @throws IllegalArgumentException 起点版本找不到
     * @throws IllegalStateException 缺少父版本、继承出现环或层数过深
     */
    fun resolve(
        childId: String,
        maxDepth: Int = 8,
        loadParent: (id: String) -> VersionJson?,
    ): VersionJson {
        val chain = ArrayList<VersionJson>()
        val seen = LinkedHashSet<String>()
        var cursor: String? = childId
        while (cursor != null) {
            // The id is checked before loading, so a cycle stops with its id instead of looping.
            if (!seen.add(cursor)) {
                error("版本继承出现环: $cursor")
            }
            // This is checked before adding, so up to maxDepth + 1 versions load. With 8, a chain
            // of 9 passes and a 10th id throws.
            if (chain.size > maxDepth) {
                error("版本继承层数过深: $childId")
            }
            val version = loadParent(cursor)
            if (version == null) {
                // An empty chain means the starting id itself is missing.
                if (chain.isEmpty()) {
                    throw IllegalArgumentException("找不到版本 $cursor")
                }
                // 缺父版本：抛出异常
                throw IllegalStateException("缺少父版本 $cursor（$childId 依赖它）")
            }
            chain.add(version)
            cursor = version.inheritsFrom
        }
        // chain[0] 是子，末尾是根；自根向子逐级合并
        var merged = chain.last()
        // With a single version the loop is empty and that version is returned unmerged.
        for (i in chain.size - 2 downTo 0) {
            merged = merge(chain[i], merged)
        }
        return merged
    }

    /**
     * 合并 [child] 与 [parent]，子覆盖父；结果基于 [child]，且不再带 `inheritsFrom`。
     */
    @Suppress("CyclomaticComplexMethod")
    fun merge(child: VersionJson, parent: VersionJson): VersionJson {
        // libraries：key=artifact coord 去重，子先父后，同名以子为准
        val libsByKey = LinkedHashMap<String, MutableList<Library>>()
        for (lib in child.libraries) {
            // Libraries with a null name are dropped. A key the child repeats (one artifact with
            // several native classifiers or per-OS rules) keeps every entry, in order.
            libsByKey.getOrPut(artifactKeyOf(lib.name ?: continue) ?: continue) { ArrayList() }.add(lib)
        }
        val childKeys = HashSet(libsByKey.keys)
        for (lib in parent.libraries) {
            val key = artifactKeyOf(lib.name ?: continue) ?: continue
            // A child's "g:a:2.0" hides the parent's "g:a:1.0"; the parent's own repeats all stay.
            if (key !in childKeys) {
                libsByKey.getOrPut(key) { ArrayList() }.add(lib)
            }
        }

        // arguments：父在前子在后
        val pA = parent.arguments
        val cA = child.arguments
        // This stays null only when neither side has arguments; otherwise a missing side adds
        // empty lists.
        val mergedArgs = if (pA == null && cA == null) {
            null
        } else {
            Arguments(
                (pA?.game ?: emptyList()) + (cA?.game ?: emptyList()),
                (pA?.jvm ?: emptyList()) + (cA?.jvm ?: emptyList())
            )
        }

        // downloads：按键覆盖（父先子后，子覆盖父）
        val downloads: Map<String, DownloadEntry>? = when {
            // A null or empty child map takes the parent's map as is.
            child.downloads.isNullOrEmpty() -> parent.downloads
            parent.downloads.isNullOrEmpty() -> child.downloads
            else -> LinkedHashMap(parent.downloads).apply { putAll(child.downloads) }
        }

        val libraries = libsByKey.values.flatten()

        // Fields take the child's value unless it is null. jar falls back to the child's
        // clientVersion, then to the parent's id.
        return child.copy(
            inheritsFrom = null,
            type = child.type ?: parent.type,
            mainClass = child.mainClass ?: parent.mainClass,
            minecraftArguments = child.minecraftArguments ?: parent.minecraftArguments,
            arguments = mergedArgs,
            libraries = libraries,
            assetIndex = child.assetIndex ?: parent.assetIndex,
            assets = child.assets ?: parent.assets,
            downloads = downloads,
            javaVersion = child.javaVersion ?: parent.javaVersion,
            logging = child.logging ?: parent.logging,
            complianceLevel = child.complianceLevel ?: parent.complianceLevel,
            releaseTime = child.releaseTime ?: parent.releaseTime,
            time = child.time ?: parent.time,
            jar = child.jar ?: child.clientVersion ?: parent.id,
        )
    }

    /** `[group:artifact]` 去重键：剥去 `@ext` 后缀，仅保留坐标前两段。 */
    fun artifactKeyOf(name: String): String? {
        val noExt = name.substringBefore('@')
        // 坐标形如 group:artifact:version[:classifier]；取 group:artifact 作键，
        // 不足两段时原样返回去掉扩展名的名字。
        val parts = noExt.split(':')
        // "g:a:1.0@jar" gives "g:a". A name without a colon returns whole, so null is never
        // returned.
        return if (parts.size >= 2) "${parts[0]}:${parts[1]}"
        else noExt
    }
}
