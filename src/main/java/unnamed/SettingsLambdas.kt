package unnamed

import com.bratefen.cyanlauncher.net.CommunitySource

/** Settings setters of the 更多 pages: tag 0 sets downloadAssets, tag 7 curseForgeKey. */
class SettingsSetter(@JvmField val tag: Int) : ValueFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> SettingsStore.updateSettings(TextStyleUpdater(5, value as Boolean))
            else -> SettingsStore.updateSettings(TextStyleUpdate(value as String, 11))
        }
        return Unit
    }
}

/** Tag 13: switches [source] on or off in [enabled] and saves the set as communitySources. */
class ToggleLambda(@JvmField val enabled: MutableSet<CommunitySource>, @JvmField val tag: Int, @JvmField val source: CommunitySource) : ValueFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (value as Boolean) enabled.add(source) else enabled.remove(source)
        SettingsStore.updateSettings(StringSettingUpdater(enabled.joinToString(",") { it.id }, 8))
        return Unit
    }
}
