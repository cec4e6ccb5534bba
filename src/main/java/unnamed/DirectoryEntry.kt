package unnamed

/** An instance sub-folder: its [name] on disk and the [label] shown for it. */
data class DirectoryEntry(val name: String, val label: String)
