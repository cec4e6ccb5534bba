/*
 * Launches MainActivity under Robolectric and operates its Compose UI through semantics nodes
 * rather than views. start first sets the hosts property and points the settings at the
 * StubServers servers; restart reruns the application's onCreate; both open a new activity. click,
 * clickNear and setText search the flattened nodes of every Compose root in this activity's
 * windows, including its dialogs and popups. They invoke the found node's semantics action
 * directly and then call idle so the looper and layout catch up. texts and waitFor read the same
 * node list, and waitFor polls with real sleeps.
 */
package com.bratefen.cyanlauncher.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.bratefen.cyanlauncher.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubs.StubServers;
import unnamed.SettingsStore;
import unnamed.TextStyleUpdate;

/** Starts the app as the README's start does and drives its screen through the semantics tree. */
public final class UiDriver {
    /**
     * The activity whose windows roots() accepts; tests also use it for window and shadow access.
     */
    public final Activity activity;

    private UiDriver(Activity activity) {
        this.activity = activity;
    }

    /** The stand-in servers up and the settings pointed at them, then MainActivity on the app Robolectric started. */
    public static UiDriver start() {
        // Set before the activity opens, so the hosts are in place when MainActivity starts.
        System.setProperty("cyanlauncher.hosts", StubServers.startAll());
        // Per SettingsUpdatersTest's tag table, 7 writes downloadSource and 10 customDownloadBase,
        // 8 writes versionListSource and 5 customVersionListUrl. Both sources become "custom" and
        // point at the mirror and manifest servers.
        SettingsStore.updateSettings(new TextStyleUpdate("custom", 7));
        SettingsStore.updateSettings(new TextStyleUpdate(StubServers.mirrorBase(), 10));
        SettingsStore.updateSettings(new TextStyleUpdate("custom", 8));
        SettingsStore.updateSettings(new TextStyleUpdate(StubServers.manifestUrl(), 5));
        return open();
    }

    /** The app started again from what it saved: LauncherApp.onCreate, then a new MainActivity. */
    public static UiDriver restart() {
        RuntimeEnvironment.getApplication().onCreate();
        return open();
    }

    private static UiDriver open() {
        // setup takes the activity through create to resume, and one idle lets the first
        // composition settle before a test reads the screen.
        UiDriver driver = new UiDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        driver.idle();
        return driver;
    }

    /** Runs what is queued on the main looper, then lays the Compose view out as a frame would. */
    public void idle() {
        // Runs the tasks that are due now; idleFor then moves the looper clock on by 100 ms so
        // delayed work runs, which matters when a test has paused the Choreographer.
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Layout is applied on every root, so the semantics reflect the latest state before
        // anything is read.
        for (ViewRootForTest r : roots()) r.measureAndLayoutForTest();
    }

    /** Idles until the screen shows text, or fails after a few seconds. */
    public void waitFor(String text) throws InterruptedException {
        // At most 100 rounds, each a 50 ms sleep plus an idle: about 5 s of wall time and 10 s of
        // looper time.
        for (int i = 0; i < 100 && !texts().contains(text); i++) {
            Thread.sleep(50);
            idle();
        }
        // texts().contains needs an exact match with a single string, unlike click, which matches
        // substrings.
        if (!texts().contains(text)) throw new AssertionError("no \"" + text + "\" in " + texts());
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            // Each string in a node's Text list becomes its own entry.
            Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text instanceof List) for (Object t : (List<?>) text) out.add(String.valueOf(t));
        }
        return out;
    }

    /** Clicks the nearest clickable node at or above the first node showing text (or an icon described so). */
    public void click(String text) {
        for (SemanticsNode node : nodes()) {
            Object t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            // Falls back to the content description so icon-only buttons can be clicked. Matching
            // is a substring test on the property's string form, so a fragment such as "纯色 /"
            // finds a longer label.
            if (t == null) t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (t == null || !t.toString().contains(text)) continue;
            // Walks up from the matched node to its nearest ancestor with OnClick, because in the
            // unmerged tree a label sits below its clickable row. If there is none, the search
            // goes on to the next matching node.
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (action != null) {
                    ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                    idle();
                    return;
                }
            }
        }
        // Reached only when no matching node had a clickable ancestor.
        throw new AssertionError("nothing clickable shows \"" + text + "\" in " + texts());
    }

    /** Clicks the first clickable node after the node showing text, in screen order (a row's switch). */
    public void clickNear(String text) {
        List<SemanticsNode> all = nodes();
        // find gives the first node whose text contains the label; this loop finds that node's
        // position in the same depth-first list by its id.
        int id = find(text).getId();
        int from = 0;
        while (all.get(from).getId() != id) from++;
        // The scan starts at the label itself, so a clickable label wins over any later node.
        for (SemanticsNode m : all.subList(from, all.size())) {
            AccessibilityAction<?> action = m.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (action != null) {
                ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("nothing clickable after \"" + text + "\"");
    }

    /** Types value into the text field labelled label. */
    @SuppressWarnings("unchecked")
    public void setText(String label, String value) {
        // Walks up from the label to the nearest ancestor with a SetText action, the field the
        // label belongs to.
        for (SemanticsNode n = find(label); n != null; n = n.getParent()) {
            AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (action != null) {
                ((kotlin.jvm.functions.Function1<Object, ?>) action.getAction()).invoke(new androidx.compose.ui.text.AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                idle();
                return;
            }
        }
        throw new AssertionError("no text field labelled \"" + label + "\"");
    }

    /**
     * Returns the first depth-first node whose Text contains the given text as a substring. Unlike
     * click, it ignores content descriptions.
     */
    private SemanticsNode find(String text) {
        for (SemanticsNode node : nodes()) {
            Object t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (t != null && t.toString().contains(text)) return node;
        }
        throw new AssertionError("no \"" + text + "\" in " + texts());
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        // The unmerged tree keeps texts inside clickable rows as separate nodes; this is why click
        // and setText walk up through parents.
        for (ViewRootForTest r : roots()) collect(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /** The Compose roots of this activity's windows: its own, then its dialogs' and popups'. */
    private List<ViewRootForTest> roots() {
        List<ViewRootForTest> out = new ArrayList<>();
        // WindowManagerGlobal lists every window in the process, so windows of activities opened
        // by earlier starts can appear; the context check keeps only this driver's.
        for (View v : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            ViewRootForTest r = root(v);
            // A dialog or popup view's context can wrap the activity, so the wrapper chain is
            // unwrapped until it reaches the activity or a non-wrapper. Windows without a Compose
            // root have a null context and are dropped.
            android.content.Context c = r == null ? null : r.getView().getContext();
            while (c != activity && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c == activity) out.add(r);
        }
        return out;
    }

    /**
     * Pre-order: each node comes before its children, and clickNear relies on this order.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /**
     * Depth-first: the view itself if it is a Compose root, otherwise the first root among its
     * children, otherwise null.
     */
    private static ViewRootForTest root(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = root(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
