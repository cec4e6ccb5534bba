/*
 * Hosts a ComposeView in a Robolectric activity and feeds it the content that Composer.content
 * builds from a TextComposable. It then runs the main looper once and checks that the composed
 * tree shows the expected string. root finds the Compose view root under the ComposeView, and
 * texts walks every unmerged semantics node under it, collecting its Text values.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.functions.Function2;

/** A decompiled composable renders on the real Compose through the composer bridge and the Text shim. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeBridgeTest {
    /**
     * Depth-first search: returns the view itself if it is a ViewRootForTest, else the first hit
     * among its children in order, else null. The loop condition ends at once for a view that is
     * not a ViewGroup.
     */
    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = root(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void texts(SemanticsNode node, StringBuilder out) {
        // The fallback lambda yields null for nodes without Text. The value is a list, so its
        // string form, brackets included, is what gets appended, and the contains check below
        // allows for that.
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            out.append(text);
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, out);
        }
    }

    @Test
    public void decompiledTextRendersThroughTheBridge() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // The stored flag words are those of a Text call with color and fontSize given, the rest defaulted.
        TextComposable text = new TextComposable("启动", null, ColorPalette.Black, TextUnits.sp(11), null, null, 0L, 0L, 0, false, 0, 0, null, 24576, 0, 262122);
        // The result is cast raw to Function2, the Java shape of the composable content parameter
        // of setContent.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, Composer.content(text)));
        activity.setContentView(view);
        // Runs pending main-thread work so the first composition exists before the semantics tree
        // is read.
        ShadowLooper.idleMainLooper();
        StringBuilder shown = new StringBuilder();
        texts(root(view).getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);
        assertTrue(shown.toString(), shown.toString().contains("启动"));
    }
}
