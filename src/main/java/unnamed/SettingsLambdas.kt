/*
 * Turns settings widget callbacks into saved settings. Each class is a function object whose tag
 * picks a branch; the branch casts the incoming value, wraps it in an updater for one field and
 * hands that to SettingsStore.updateSettings. Slider pairs use one tag for the value label, which
 * returns a String, and the next tag for saving; saving branches return Unit. A value of the wrong
 * type throws ClassCastException at the cast, and any tag not listed falls into the last branch.
 */
package unnamed

import com.bratefen.cyanlauncher.net.CommunitySource

/** Settings setters of the 更多 pages: tag 0 sets downloadAssets, tag 7 curseForgeKey. */
class SettingsSetter(@JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (tag) {
            // Every tag other than 0 lands here, so such a setter must be handed a String.
            0 -> SettingsStore.updateSettings(TextStyleUpdater(5, value as Boolean))
            else -> SettingsStore.updateSettings(TextStyleUpdate(value as String, 11))
        }
        return Unit
    }
}

/** Tag 13: switches [source] on or off in [enabled] and saves the set as communitySources. */
class ToggleLambda(@JvmField val enabled: MutableSet<CommunitySource>, @JvmField val tag: Int, @JvmField val source: CommunitySource) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The set is changed in place and belongs to the caller; adding a present source or
        // removing an absent one leaves it unchanged.
        if (value as Boolean) enabled.add(source) else enabled.remove(source)
        // The whole set is saved each time as its ids joined by commas in iteration order, so
        // sources with ids a and b save "a,b".
        SettingsStore.updateSettings(StringSettingUpdater(enabled.joinToString(",") { it.id }, 8))
        return Unit
    }
}

/**
 * Returns Unit so that saving branches and label branches in the when expressions below share one
 * Any? result.
 */
private fun update(updater: (Any?) -> Any?): Any? {
    SettingsStore.updateSettings(updater)
    return Unit
}

/**
 * The 设置 pages' callbacks (SettingsPageContent): even tags of a slider pair give its value
 * label, the next tag saves it; the others save the widget's field.
 */
class RememberedLambdaA(@JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (tag) {
        0 -> update(TextStyleUpdate(value as String, 15))
        1 -> update(StringSettingUpdater(value as String, 4))
        2 -> update(TextStyleUpdater(21, value as Boolean))
        // Labels truncate while FloatSettingUpdater rounds: a drag ending at 2048.7 shows "2048
        // MB" but saves 2049.
        4, 6 -> "${(value as Float).toInt()} MB"
        // Float field 0 is maxMemoryMb and field 1, used by tag 7, is minMemoryMb; both receive
        // the rounded value.
        5 -> update(FloatSettingUpdater(value as Float, 0))
        7 -> update(FloatSettingUpdater(value as Float, 1))
        8, 10, 22 -> "${(value as Float).toInt()}"
        9 -> update(FloatSettingUpdater(value as Float, 5))
        11 -> update(FloatSettingUpdater(value as Float, 6))
        12 -> update(TextStyleUpdater(11, value as Boolean))
        16 -> update(TextStyleUpdate(value as String, 27))
        17 -> update(StringSettingUpdater(value as String, 1))
        18 -> update(TextStyleUpdate(value as String, 22))
        19 -> update(TextStyleUpdate(value as String, 29))
        20 -> update(TextStyleUpdate(value as String, 28))
        21 -> update(StringSettingUpdater(value as String, 0))
        23 -> update(FloatSettingUpdater(value as Float, 2))
        // Locale.ROOT keeps a dot as the decimal separator on every device, so 1.256 shows as
        // "1.26".
        24 -> String.format(java.util.Locale.ROOT, "%.2f", value as Float)
        25 -> update(FloatSettingUpdater(value as Float, 3))
        26 -> update(TextStyleUpdater(6, value as Boolean))
        27 -> update(TextStyleUpdater(17, value as Boolean))
        28 -> update(TextStyleUpdater(23, value as Boolean))
        else -> update(TextStyleUpdater(20, value as Boolean)) // 29
    }
}

/** Tag 0: saves 控制台保留行数 (logLines). */
class RememberedLambdaC(@JvmField val tag: Int) : (Any?) -> Any? {
    /**
     * The tag is not read; every instance saves logLines.
     */
    override fun invoke(value: Any?): Any? = update(FloatSettingUpdater(value as Float, 4))
}

/** Tag 28 saves envVars, tag 29 preLaunchCommand. */
class RememberedLambdaD(@JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (tag) {
        28 -> update(TextStyleUpdate(value as String, 24))
        else -> update(TextStyleUpdate(value as String, 16))
    }
}

/** The 文件与显示 callbacks (SettingsPageContent page 0). */
class FileNameFormatLambda(@JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (tag) {
        1 -> update(TextStyleUpdate(value as String, 9))
        2 -> update(TextStyleUpdate(value as String, 6))
        3 -> "${(value as Float).toInt()}"
        4 -> update(FloatSettingUpdater(value as Float, 7))
        5 -> update(TextStyleUpdater(3, value as Boolean))
        else -> update(TextStyleUpdater(1, value as Boolean)) // 6
    }
}

/** The 下载加速 callbacks (ComposeLambda2 case 7). */
class ChangeHandler(@JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (tag) {
        15 -> update(TextStyleUpdater(0, value as Boolean))
        16 -> update(TextStyleUpdater(4, value as Boolean))
        17 -> "${(value as Float).toInt()}"
        18 -> update(FloatSettingUpdater(value as Float, 12))
        19 -> "${(value as Float).toInt()} MB"
        else -> update(FloatSettingUpdater(value as Float, 13)) // 20
    }
}

/** The 音乐来源 dropdowns (ComposeLambda2 default branch): tag 1 saves musicType, tag 2 musicBuiltinId. */
class RememberedLambda(@JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (tag) {
        1 -> update(TextStyleUpdate(value as String, 26))
        else -> update(TextStyleUpdate(value as String, 21)) // 2
    }
}
