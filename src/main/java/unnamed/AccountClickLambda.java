package unnamed;

import com.bratefen.cyanlauncher.data.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks on an account: tag 0 selects it, tag 1 logs the current account out. Both keep lastAccount in step. */
public final class AccountClickLambda implements Function0 {
    private final Account account;
    private final int tag;

    public AccountClickLambda(Account account, int tag) {
        this.account = account;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        if (tag == 0) {
            AccountStore.select(account);
        } else {
            AccountStore.selectedAccount.setValue(null);
            SettingsStore.updateSettings(new TextStyleUpdate("", 0));
        }
        return Unit.INSTANCE;
    }
}
