package unnamed

import com.bratefen.cyanlauncher.data.Account
import com.bratefen.cyanlauncher.data.Instance
import com.google.gson.reflect.TypeToken

/** The Gson type of the accounts file. */
class AccountListType : TypeToken<List<Account>>()

/** The Gson type of the instances file. */
class InstanceListType : TypeToken<List<Instance>>()
