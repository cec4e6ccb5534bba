/*
 * Checks that choosing a local image as the background saves the picked file and paints it behind
 * the launch tab. An 8 by 8 red PNG is written to a temp file, the settings pages are walked down
 * to 选择图片, and the activity-for-result request that click starts is answered with that file's Uri.
 * The decor view is then drawn into a bitmap and scanned for red pixels.
 */
package com.bratefen.cyanlauncher.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class BackgroundImageTest {
    @Test
    public void aPickedImageIsDrawnBehindTheLaunchTab() throws Exception {
        // Frames follow the clock, so the 背景类型 menu popup does not keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        UiDriver ui = UiDriver.start();
        File picked = File.createTempFile("picked", ".png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ui.click("设置");
        ui.waitFor("背景图片");
        // The background page is opened by its row subtitle; 默认（渐变） is the type menu showing its
        // current value, and 本地图片 is the entry chosen from it.
        ui.click("纯色 /");
        ui.click("默认（渐变）");
        ui.click("本地图片");
        ui.click("选择图片");
        ShadowActivity activity = Shadows.shadowOf(ui.activity);
        // The request's own intent is passed back so the result is matched to it, with the file's
        // Uri as data.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ui.idle();
        // backgroundLocalPath must name an existing file once the result is handled; the path
        // doubles as the failure message.
        assertTrue(SettingsStore.settings().backgroundLocalPath, new File(SettingsStore.settings().backgroundLocalPath).isFile());

        ui.click("启动");
        View decor = ui.activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        int reddish = 0;
        // Up to 20 rounds of idle and redraw, ending at the first round that counts any red
        // sample.
        for (int i = 0; i < 20 && reddish == 0; i++) {
            ui.idle();
            decor.draw(new Canvas(shot));
            // Every fourth pixel in each direction is sampled; one hit is enough.
            for (int y = 0; y < shot.getHeight(); y += 4) {
                for (int x = 0; x < shot.getWidth(); x += 4) {
                    int c = shot.getPixel(x, y);
                    // Red under the dim: darker, still no green or blue.
                    if (Color.red(c) > 100 && Color.green(c) < 30 && Color.blue(c) < 30) reddish++;
                }
            }
        }
        assertTrue("no picked colour on the launch tab", reddish > 0);
    }
}
