package com.bratefen.cyanlauncher;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.StubServers;

/**
 * The README's start command: {@code mvn -B -q test -Dtest=AppStart}. Boots the real LauncherApp and
 * MainActivity with the stand-in servers up and the settings pointed at them, prints the texts on the
 * screen and writes target/start.png. While MainActivity still waits in src/pending/ it says so and fails.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        if (new File("src/pending/com/bratefen/cyanlauncher/MainActivity.java").exists()) {
            System.out.println("MainActivity still waits in src/pending/: the app cannot show its screen yet.");
            fail("MainActivity is not in the build yet");
        }
        System.setProperty("cyanlauncher.hosts", StubServers.startAll());
        LauncherApp app = (LauncherApp) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("cal_settings", 0).edit()
                .putString("downloadSource", "custom").putString("customDownloadBase", StubServers.mirrorBase())
                .putString("versionListSource", "custom").putString("customVersionListUrl", StubServers.manifestUrl())
                .commit();
        app.onCreate();
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("com.bratefen.cyanlauncher.MainActivity");
        Activity activity = Robolectric.buildActivity(main).setup().get();
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        System.out.println("SCREEN " + texts(root(decor)));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT target/start.png " + decor.getWidth() + "x" + decor.getHeight());
    }

    static ViewRootForTest root(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = root(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static List<String> texts(ViewRootForTest root) {
        List<String> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text instanceof List) for (Object t : (List<?>) text) out.add(String.valueOf(t));
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
