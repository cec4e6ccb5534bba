package unnamed

/**
 * The data-class copy for the fields the Kotlin files set; every other field keeps its value
 * (a set mask bit keeps the field, so only the bits of the two fields given here are clear).
 */
fun LauncherSettings.copy(lastBenchSummary: String = this.lastBenchSummary, lastBenchAt: Long = this.lastBenchAt): LauncherSettings =
    LauncherSettings.copy(
        this, 0, 0, "", "", "", "", 0, 0, false, false, "", false, false, "", "", "", "", "", "", 0, 0f, "", "", 0, "",
        "", "", "", 0, 0, false, "", "", "", 0, false, false, false, "", "", "", false, false, false, false, false, 0,
        false, false, false, false, false, false, false, false, false, false, "", "", "", "", 0, false, 0, 0, false,
        lastBenchSummary, lastBenchAt, 0, "", false, "", "", "", "", 0, false, false, "", "", "", false,
        -1, -1, (8 or 16).inv(),
    )
