package unnamed

/**
 * Sets one number setting from a slider value (the tag picks the field); ints take the value
 * rounded. Tags 8 (homeColumns) and 10 (musicVolume) are the ones SettingsAction passes.
 */
class FloatSettingUpdater(@JvmField val value: Float, @JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(settings: Any?): Any? {
        val s = settings as LauncherSettings
        val n = Math.round(value)
        return when (tag) {
            0 -> s.copy(maxMemoryMb = n)
            1 -> s.copy(minMemoryMb = n)
            2 -> s.copy(cornerRadius = n)
            3 -> s.copy(fontScale = value)
            4 -> s.copy(logLines = n)
            5 -> s.copy(backgroundBlur = n)
            6 -> s.copy(backgroundDim = n)
            7 -> s.copy(communityPageSize = n)
            8 -> s.copy(homeColumns = n)
            9 -> s.copy(maxThreads = n)
            10 -> s.copy(musicVolume = n)
            11 -> s.copy(speedLimitKbps = n)
            12 -> s.copy(connectionsPerFile = n)
            else -> s.copy(segmentThresholdMb = n)
        }
    }
}

/**
 * Sets one string setting that has no TextStyleUpdate tag. Tags 2 (titleAlign) and 3 (titleText)
 * are the ones SettingsAction passes.
 */
class StringSettingUpdater(@JvmField val value: String, @JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(settings: Any?): Any? {
        val s = settings as LauncherSettings
        return when (tag) {
            0 -> s.copy(accentColor = value)
            1 -> s.copy(renderer = value)
            2 -> s.copy(titleAlign = value)
            3 -> s.copy(titleText = value)
            4 -> s.copy(extraGameArgs = value)
            5 -> s.copy(backgroundType = value)
            6 -> s.copy(backgroundLocalPath = value)
            7 -> s.copy(musicLocalPath = value)
            else -> s.copy(communitySources = value) // 8
        }
    }
}
