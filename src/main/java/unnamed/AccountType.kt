package unnamed

/** The kind of an account; [key] is the `type` stored in the accounts JSON. */
enum class AccountType(private val key: String, val label: String) {
    OFFLINE("offline", "离线"),
    MICROSOFT("microsoft", "微软");

    fun key(): String = key

    companion object {
        fun all(): List<AccountType> = entries
    }
}
