package com.bratefen.cyanlauncher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bratefen.cyanlauncher.ui.UiDriver;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: {@code mvn -B -q test -Dtest=AppStart}. Boots the real LauncherApp and
 * MainActivity with the stand-in servers up and the settings pointed at them, prints the texts on the
 * screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        UiDriver ui = UiDriver.start();
        View decor = ui.activity.getWindow().getDecorView();
        System.out.println("SCREEN " + ui.texts());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT target/start.png " + decor.getWidth() + "x" + decor.getHeight());
    }
}
