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
}
