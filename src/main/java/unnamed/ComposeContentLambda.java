/*
 * Bundles many small Function2 bodies into one class and picks one by the caseId fixed at
 * construction. Cases 0 to 9 are composable bodies that take a composer and a changed-flag
 * Integer, and each either emits UI or calls skipToGroupEnd. They draw settings info rows, two
 * explanatory text paragraphs, the selected account's details, the account list, a reset label and
 * a row of three text buttons labelled from Labels.followSystem, dark and light. Cases 14 to 16,
 * 18 and 21 onward call a named composable again with fixed flags. Cases 10 to 13, 17, 19 and 20
 * are plain value functions over their arguments. The branches that remember click lambdas depend
 * on slots being read in the same order on every pass.
 */
package unnamed;

import com.bratefen.cyanlauncher.data.Account;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.ArraysKt;

/**
 * The only state shared between cases is caseId. Each call casts its two arguments to the types
 * its branch expects, so an argument of the wrong type fails with ClassCastException.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Fixed at construction. Any value outside 0 to 28, negatives included, reaches the default
     * branch.
     */
    public final int caseId;
    /**
     * Most branches return the shared Unit.INSTANCE value. Cases 10 to 13, 17, 19 and 20 return computed
     * results instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The sentinel that rememberedValue returns for a slot that was never written. Cases 6, 7
        // and 9 compare against it by identity to decide whether to build a new click lambda.
        Object emptyMarker = ComposerCompanion.Empty;
        // The empty modifier chain that the padded modifiers in cases 4, 5 and 6 and the row node
        // in case 9 start from.
        androidx.compose.ui.Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
        // Never reassigned, so every textButton call below receives false as its third argument.
        boolean off = false;
        kotlin.Unit unitValue = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                ComposeScope composer = (ComposeScope) obj;
                // changed arrives boxed as an Integer, so a null argument fails here on unboxing.
                int changed = (Integer) obj2;
                // The low two bits of changed equal to 2 mark a call that may be skipped.
                // shouldRun receives that decision together with bit 0, and skipToGroupEnd runs
                // instead of emitting when shouldRun declines.
                boolean render = (changed & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, render)) {
                    // Cases 0 to 3 all pass the flag word 432 and differ only in the icon and the
                    // two strings. Cases 0 and 2 use the list icon, and cases 1 and 3 use the info
                    // icon.
                    SettingsScreens.InfoRow(ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE), "\u5b9e\u4f8b\u7ba1\u7406", "\u72ec\u7acb\u5b58\u6863/\u6a21\u7ec4\u76ee\u5f55\uff08\u7248\u672c\u9694\u79bb\uff09", composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                boolean render = (changed & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, render)) {
                    SettingsScreens.InfoRow(InfoKt.getInfo(Icons.Filled.INSTANCE), "\u5173\u4e8e CyanLauncher", "\u7248\u672c\u3001\u8fde\u901a\u6027\u81ea\u68c0\u3001\u81f4\u8c22", composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                boolean render = (changed & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, render)) {
                    SettingsScreens.InfoRow(ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE), "\u66f4\u65b0\u65e5\u5fd7", "\u5404\u7248\u672c\u505a\u4e86\u4ec0\u4e48", composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                boolean render = (changed & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, render)) {
                    SettingsScreens.InfoRow(InfoKt.getInfo(Icons.Filled.INSTANCE), "\u5f00\u6e90\u534f\u8bae", "GPLv3 \u4e0e\u968f\u5305\u7b2c\u4e09\u65b9\u7ec4\u4ef6", composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                boolean render = (changed & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, render)) {
                    // The text size and the onSurfaceVariant colour are read only on the emitting
                    // path, so a skipped call never reads LocalTextContext.
                    long payload = TextUnitKt.getSp(12);
                    long colorValue = composerImpl.consume(AppLocals.LocalTextContext).onSurfaceVariant;
                    // The three trailing ints are flag words for TextComposables.Text. Case 5
                    // passes the same words, so both paragraphs are set up identically.
                    TextComposables.Text("\u56fd\u5185\u76f4\u8fde Mojang \u5e38\u5e38\u5f88\u6162\u751a\u81f3\u65ad\u6d41, \u6240\u4ee5\u9ed8\u8ba4\u8d70 BMCLAPI \u955c\u50cf\u3002\n\u955c\u50cf\u53ea\u505a\u6587\u4ef6\u5206\u53d1, \u4e0d\u63a5\u89e6\u4f60\u7684\u8d26\u53f7, \u4e5f\u4e0d\u5f71\u54cd\u6b63\u7248\u767b\u5f55\u3002", ModifierUtils.padding(baseModifier, 14.0f, 6.0f, 0), colorValue, payload, null, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                boolean render = (changed & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, render)) {
                    long payload = TextUnitKt.getSp(12);
                    long colorValue = composerImpl.consume(AppLocals.LocalTextContext).onSurfaceVariant;
                    TextComposables.Text("Modrinth\uff1a\u56fd\u9645\u5927\u7ad9, \u514d Key, \u8986\u76d6 Mod / \u6574\u5408\u5305 / \u6570\u636e\u5305 / \u8d44\u6e90\u5305 / \u5149\u5f71\u5305\u3002\nCurseForge\uff1a\u56fd\u9645\u7ad9, \u8d44\u6e90\u6700\u5168, \u4f46\u5b98\u65b9\u8981\u6c42\u81ea\u5e26 API Key\u3002\n\u4e24\u5bb6\u90fd\u4e0d\u9700\u8981\u767b\u5f55, \u542f\u52a8\u5668\u76f4\u63a5\u4ece\u5b83\u4eec\u7684\u516c\u5f00\u63a5\u53e3\u53d6\u6570\u636e, \u4e0d\u7ecf\u8fc7\u4efb\u4f55\u7b2c\u4e09\u65b9\u4e2d\u8f6c\u3002", ModifierUtils.padding(baseModifier, 14.0f, 6.0f, 0), colorValue, payload, null, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                // Same skip test as in the other composable cases, written with the opposite
                // sense.
                boolean skip = (changed & 3) == 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, !skip)) {
                    String name;
                    String raw;
                    // The selected account is read once, so the three lines and the button all
                    // describe the same account for the whole pass.
                    Account account = (Account) AccountStore.selectedAccount.getValue();
                    // Falls back to the fixed placeholder string when no account is selected or
                    // its name is null.
                    String displayName = (account == null || (name = account.getName()) == null) ? "\u672a\u767b\u5f55" : name;
                    AccountType type;
                    SettingsComponents.InfoLine("\u7528\u6237\u540d", displayName, composerImpl, 6);
                    // Any of account, type and label may be null, and any null gives "-". For
                    // example, an account whose type has a null label shows "-" on the type line.
                    String typeLabel = (account == null || (type = account.getAccountType()) == null || (raw = type.getLabel()) == null) ? "-" : raw;
                    String uuidText = "-";
                    SettingsComponents.InfoLine("\u7c7b\u578b", typeLabel, composerImpl, 6);
                    // uuidText keeps its "-" default unless the selected account has a non-null
                    // UUID.
                    String uuid = account != null ? account.getUuid() : null;
                    if (uuid != null) {
                        uuidText = uuid;
                    }
                    SettingsComponents.InfoLine("UUID", uuidText, composerImpl, 6);
                    if (account != null) {
                        // The two branches open different group keys and share the single
                        // endReplaceGroup() after the if, so each branch must leave exactly one
                        // group open.
                        composerImpl.startReplaceGroup(1154261794);
                        // The click lambda is rebuilt only when changed reports a different account
                        // or the slot is still empty. Otherwise the cached instance is reused, so
                        // Buttons.textButton keeps receiving the same callback.
                        boolean accountChanged = composerImpl.changed(account);
                        Object remembered = composerImpl.rememberedValue();
                        if (accountChanged || remembered == emptyMarker) {
                            // The lambda is built with second argument 1. The list rows in case 7
                            // pass 0 for the same kind of account.
                            remembered = new AccountClickLambda(account, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Buttons.textButton((Function0) remembered, HolderShimsKt.paddingOf(baseModifier, 8.0f, 0.0f, 0.0f), off, null, null, null, Labels.logOut, composerImpl, 805306416, 508);
                    } else {
                        // With no account, an empty group with its own key is opened, so the
                        // endReplaceGroup below still has a group to close.
                        composerImpl.startReplaceGroup(1138761236);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                boolean skip = (changed & 3) == 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, !skip)) {
                    // An empty account list shows a single count line with the value "0" instead
                    // of rows, inside its own group key.
                    if (AccountStore.getAccounts().isEmpty()) {
                        composerImpl.startReplaceGroup(1574842530);
                        SettingsComponents.InfoLine("\u8d26\u53f7\u6570", "0", composerImpl, 54);
                        composerImpl.endReplaceGroup();
                    } else {
                        // One group wraps the whole loop and is closed after it. Slots are read in
                        // order, so row order decides which cached lambda each row gets until
                        // changed sees a different account.
                        composerImpl.startReplaceGroup(1574901244);
                        for (Account account : (List<Account>) AccountStore.getAccounts()) {
                            String title = account.getName();
                            String accountName = account.getName();
                            // The selected account is read again for every row. Rows are matched
                            // by name, so every row whose name equals the selected account's name
                            // is marked as in use.
                            Account active = (Account) AccountStore.selectedAccount.getValue();
                            String status = Intrinsics.areEqual(accountName, active != null ? active.getName() : null) ? "\u4f7f\u7528\u4e2d" : "";
                            // The subtitle is the type label, a separator, the first eight
                            // characters of the UUID and an ellipsis. A UUID of "0123456789abcdef"
                            // gives "01234567…", and a shorter UUID is kept whole by take.
                            String subtitle = account.getAccountType().getLabel() + " \u00b7 " + StringsKt.take(account.getUuid(), 8) + "\u2026";
                            boolean accountChanged = composerImpl.changed(account);
                            Object remembered = composerImpl.rememberedValue();
                            if (accountChanged || remembered == emptyMarker) {
                                remembered = new AccountClickLambda(account, 0);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            SettingsComponents.SelectableLine(title, status, subtitle, (Function0) remembered, composerImpl, 0, 0);
                        }
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                boolean render = (changed & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, render)) {
                    long payload = TextUnitKt.getSp(14);
                    // Draws in the error colour from LocalTextContext at 14 sp. Where cases 4 and
                    // 5 pass a padded modifier, this call passes null, along with its own flag
                    // words.
                    long colorValue = composerImpl.consume(AppLocals.LocalTextContext).error;
                    TextComposables.Text("\u6062\u590d\u9ed8\u8ba4\u8bbe\u7f6e", null, colorValue, payload, null, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                ComposeScope composer = (ComposeScope) obj;
                int changed = (Integer) obj2;
                boolean skip = (changed & 3) == 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(changed & 1, !skip)) {
                    // Children are spaced 8 apart and aligned to the top. The trailing 6 is the
                    // flag word for RowLayouts.measurePolicy.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowLayouts.measurePolicy(HolderShimsKt.spacedBy(8.0f), Alignment.Companion.getTop(), composerImpl, 6);
                    // The composer's compound key hash is folded to an int by Long.hashCode and
                    // handed to setKeyHash below.
                    int parameter = Long.hashCode(composerImpl.compoundKeyHash);
                    // The composition-local map and the materialized base modifier are captured
                    // before the node is opened, because the setters below need both.
                    androidx.compose.runtime.CompositionLocalMap node = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ModifierUtils.materialize(composerImpl, baseModifier);
                    kotlin.jvm.functions.Function0 factory = UiNodes.factory;
                    // startReusableNode opens a node. inserting selects between creating it
                    // through the factory and reusing the existing one via useNode, and endNode()
                    // below closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The five setters run on every pass, after the node exists, each paired with
                    // its UiNodes setter.
                    NodeUpdater.set(composerImpl, UiNodes.measurePolicySetter, measurePolicy);
                    NodeUpdater.set(composerImpl, UiNodes.localMapSetter, node);
                    NodeUpdater.setKeyHash(composerImpl, parameter, UiNodes.keyHashSetter);
                    NodeUpdater.initialize(composerImpl, UiNodes.initializer);
                    NodeUpdater.set(composerImpl, UiNodes.modifierSetter, materialized);
                    // These three lambdas take no inputs, so each is created once and stored in the
                    // next slot. rememberedValue reads slots in sequence, so reordering the buttons
                    // means reordering these blocks with them.
                    Object first = composerImpl.rememberedValue();
                    if (first == emptyMarker) {
                        // ClickActionLambda cases 7, 8 and 9 go to the first, second and third
                        // button, in that order.
                        first = new ClickActionLambda(7);
                        composerImpl.updateRememberedValue(first);
                    }
                    // All three buttons use the same flag words, 6 | 805306368 and 510. They
                    // differ only in their remembered lambda and their label.
                    Buttons.textButton((Function0) first, null, off, null, null, null, Labels.followSystem, composerImpl, 6 | 805306368, 510);
                    Object second = composerImpl.rememberedValue();
                    if (second == emptyMarker) {
                        second = new ClickActionLambda(8);
                        composerImpl.updateRememberedValue(second);
                    }
                    Buttons.textButton((Function0) second, null, off, null, null, null, Labels.dark, composerImpl, 6 | 805306368, 510);
                    Object third = composerImpl.rememberedValue();
                    if (third == emptyMarker) {
                        third = new ClickActionLambda(9);
                        composerImpl.updateRememberedValue(third);
                    }
                    Buttons.textButton((Function0) third, null, off, null, null, null, Labels.light, composerImpl, 6 | 805306368, 510);
                    // Closes the node opened by startReusableNode, and the three buttons are
                    // emitted between the two calls.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                zq acc = (zq) obj;
                xq element = (xq) obj2;
                zq remaining = acc.v(element.getKey());
                e00 emptyContext = e00.d;
                // When removing element's key leaves e00.d, element alone is returned and no nk
                // wraps a single entry.
                if (remaining == emptyContext) {
                    return element;
                }
                Object interceptorKey = br.x;
                br interceptor = (br) remaining.n(interceptorKey);
                // Without a br.x entry, element and whatever remains are paired directly.
                if (interceptor == null) {
                    return new nk(element, remaining);
                }
                zq rest = remaining.v(interceptorKey);
                return rest == emptyContext ? new nk(interceptor, element) : new nk(interceptor, new nk(element, rest));
            }
            case 11: {
                // Unboxes the Boolean and returns it re-boxed. The second argument is unused.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return booleanValue;
            }
            case 12: {
                zq acc = (zq) obj;
                // Cases 12 and 13 have identical bodies: both return acc.l applied to the element.
                return acc.l((xq) obj2);
            }
            case 13: {
                zq acc = (zq) obj;
                return acc.l((xq) obj2);
            }
            case 14: {
                ComposeScope composer = (ComposeScope) obj;
                // In these re-invoking cases the changed word is always updateChangedFlags(1), and
                // the second argument of invoke is ignored.
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityResourcePage.DownloadSection(composer, parameter);
                return unitValue;
            }
            case 15: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityResourcePage.VersionListSection(composer, parameter);
                return unitValue;
            }
            case 16: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityResourcePage.CommunitySearchPanel(composer, parameter);
                return unitValue;
            }
            case 17:
                // Null-safe equality of the two arguments, returned boxed.
                return Intrinsics.areEqual(obj, obj2);
            case 18: {
                ComposeScope composer = (ComposeScope) obj;
                // This branch passes 7 through updateChangedFlags where the other re-invoking
                // branches pass 1.
                int parameter = RecomposeScopeImplKt.updateChangedFlags(7);
                uh0.a(composer, parameter);
                return unitValue;
            }
            case 19: {
                // Only the second argument is used. The result is a fixed two-element list of the
                // g() values from entry.e.b and entry.e.c, in that order.
                bl0 entry = (bl0) obj2;
                return ArraysKt.asList(
                    new Integer[]{((tz0) entry.e.b).g(), ((tz0) entry.e.c).g()}
                );
            }
            case 20: {
                Map map = ((el0) obj2).d();
                // An empty map becomes null, so callers never receive an empty map from this case.
                return map.isEmpty() ? null : map;
            }
            case 21: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                MainNavigation.MainScreen(composer, parameter);
                return unitValue;
            }
            case 22: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                MainNavigation.ProgressStatus(composer, parameter);
                return unitValue;
            }
            case 23: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                MainNavigation.ProgressStatus(composer, parameter);
                return unitValue;
            }
            case 24: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                MainNavigation.MusicEffects(composer, parameter);
                return unitValue;
            }
            case 25: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.AccountsSection(composer, parameter);
                return unitValue;
            }
            case 26: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.SettingsContent(composer, parameter);
                return unitValue;
            }
            case 27: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.InstancesSection(composer, parameter);
                return unitValue;
            }
            case 28: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.DownloadSettingsSection(composer, parameter);
                return unitValue;
            }
            // Reached for caseId 29 and for every other value not matched above.
            default: {
                ComposeScope composer = (ComposeScope) obj;
                int parameter = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.CommunitySection(composer, parameter);
                return unitValue;
            }
        }
    }
    /**
     * Stores i directly as caseId.
     */
    public ComposeContentLambda(int i) {
        this.caseId = i;
    }
    /**
     * Only j becomes caseId, and i has no effect on behaviour.
     */
    public ComposeContentLambda(int i, int j) {
        this.caseId = j;
    }
}
