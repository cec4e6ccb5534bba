package unnamed

/** The state of the game runtime under `<root>/runtime`. */
enum class InstallState { READY, PARTIAL, MISSING }
