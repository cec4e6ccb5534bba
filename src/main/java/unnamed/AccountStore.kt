package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bratefen.cyanlauncher.data.Account
import com.google.gson.Gson
import java.io.File

/** The accounts (`cal_accounts.json`) and the selected one. */
object AccountStore {
    @JvmField var file: File? = null
    @JvmField val codec: Gson = Gson()
    @JvmField val accounts: MutableState<List<Account>> = mutableStateOf(emptyList())
    @JvmField val selectedAccount: MutableState<Account?> = mutableStateOf(null)

    @JvmStatic fun getAccounts(): List<Account> = accounts.value

    /** Adds [account], replacing one of the same name, selects it and saves. */
    @JvmStatic fun add(account: Account) {
        accounts.value = accounts.value.filter { it.name != account.name } + account
        select(account)
    }

    /** Selects [account], remembers it as lastAccount and saves. */
    @JvmStatic fun select(account: Account) {
        selectedAccount.value = account
        SettingsStore.updateSettings(TextStyleUpdate(account.name, 0))
        save()
    }

    /** Removes [account]; the selection moves to the first one left. */
    @JvmStatic fun remove(account: Account) {
        accounts.value = accounts.value.filter { it.name != account.name }
        if (selectedAccount.value?.name == account.name) {
            selectedAccount.value = accounts.value.firstOrNull()
            SettingsStore.updateSettings(TextStyleUpdate(selectedAccount.value?.name ?: "", 0))
        }
        save()
    }

    private fun save() {
        file?.writeText(codec.toJson(accounts.value))
    }
}
