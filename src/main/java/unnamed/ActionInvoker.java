/*
 * Wraps five captured values and an integer selector in a two-argument function that re-runs one
 * of three render routines with a composer. invoke casts its first argument to Composer and
 * ignores the second. By kind, it then casts the stored fields to the types that routine expects
 * and passes them on with the stored flags run through IntUtils.updateFlags. Every field is final
 * and set once by a constructor, so each call replays the same captured arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionInvoker implements Function2 {
    public final Object userAction;
    public final Object target;
    public final int flags;
    public final int kind;
    public final Object owner;

    /**
     * kind is stored without a check, so any value other than 0 or 1 selects the TextHelper branch
     * in invoke.
     */
    public ActionInvoker(Object holder, Object owner, Object action, Object target, int flags, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.userAction = action;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Fixes kind to 1 and puts the layout node in target and the measurable in holder, which are
     * the slots the kind 1 branch casts back.
     */
    public ActionInvoker(LayoutNode layoutNode, Measurable measurable, Object owner, Object action, int flags) {
        this.kind = 1;
        this.target = layoutNode;
        this.holder = measurable;
        this.owner = owner;
        this.userAction = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Each branch reads holder, owner, userAction and target under different casts, so fields
        // filled for one kind but read under another fail with ClassCastException.
        switch (kind) {
            case 0: {
                final PaintContext paintContext = (PaintContext) holder;
                final Object modifierState = owner;
                final ComposeCallback callback = (ComposeCallback)userAction;
                final LayoutNode layoutNode = (LayoutNode) target;
                final Composer composer2 = (Composer)composer;
                {
                    final int changed = flags;
                    ComposeHelper.render(paintContext, modifierState, callback, layoutNode, composer2, IntUtils.updateFlags(changed | 1));
                }
                break;
            }
            case 1: {
                final LayoutNode layoutNode = (LayoutNode) target;
                final Measurable measurable = (Measurable)holder;
                final Object ownerArg = owner;
                final Object actionArg = userAction;
                final int changed = flags;
                final Composer composer3 = (Composer)composer;
                {
                    // Here 1 is ORed into the result of updateFlags, while the other branches OR 1
                    // into its input; with flags 4 this passes updateFlags(4) | 1 rather than
                    // updateFlags(5).
                    layoutNode.render(measurable, ownerArg, actionArg, composer3, IntUtils.updateFlags(changed) | 1);
                }
                break;
            }
            default: {
                final TextContext textContext = (TextContext) holder;
                final RowScope rowScope = (RowScope)owner;
                final Placeable placeable = (Placeable) userAction;
                final Applier applier1 = (Applier)target;
                final int changed = flags;
                final Composer composer4 = (Composer)composer;
                {
                    TextHelper.render(textContext, rowScope, placeable, applier1, composer4, IntUtils.updateFlags(changed | 1));
                }
                break;
            }
        }
        // Whatever the render call produces is not passed back; the caller always receives
        // kotlin.Unit.
        return Unit.INSTANCE;
    }

    public final Object holder;
}
