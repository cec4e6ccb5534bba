/*
 * Exercises the basic settings page's data buttons and its restore-defaults action. A 3000-byte
 * file is placed under the app cache dir; counting must show 2.9 KB, and clearing must show 0 B
 * and delete the file. The log level is then switched to 调试 and the app is restarted from saved
 * state. Restoring defaults must show 信息 again and write "info" to the cal_settings prefs.
 */
package com.bratefen.cyanlauncher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BasicPageTest {
    @Test
    public void dataButtonsCountAndClearTheCacheAndRestoreTheDefaults() throws Exception {
        // Frames follow the clock, so the 日志级别 menu popup does not keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        UiDriver ui = UiDriver.start();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "http/entry.bin");
        cached.getParentFile().mkdirs();
        // 3000 / 1024 is about 2.93, which the count is expected to show as 2.9 KB.
        Files.write(cached.toPath(), new byte[3000]);
        ui.click("设置");
        ui.waitFor("基础");
        ui.click("语言、日志级别");
        ui.click("统计缓存");
        ui.waitFor("2.9 KB");
        ui.click("清除缓存");
        ui.waitFor("0 B");
        assertFalse(cached.exists());
        // The log-level menu is opened by its current value 信息, and 调试 is chosen from it.
        ui.click("信息");
        ui.click("调试");

        UiDriver again = UiDriver.restart();
        again.click("设置");
        again.waitFor("基础");
        again.click("语言、日志级别");
        // Seeing 调试 after the restart shows that the choice was saved, before defaults are
        // restored.
        again.waitFor("调试");
        again.click("恢复默认设置");
        again.waitFor("信息");
        assertEquals("info", RuntimeEnvironment.getApplication().getSharedPreferences("cal_settings", 0).getString("logLevel", null));
    }
}
