/*
 * Checks that title-bar edits are saved and survive a restart, and that hiding the about block
 * takes effect. The test types a custom title and flips the large-title switch, reading both back
 * from cal_settings and SettingsStore. After a restart it expects the title on the main screen. It
 * then turns on 隐藏「关于」区块 and expects the 更多 tab to lack the about heading.
 */
package com.bratefen.cyanlauncher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SettingsTabTest {
    @Test
    public void pageEditsPersistAcrossARestart() throws Exception {
        UiDriver ui = UiDriver.start();
        ui.click("设置");
        ui.waitFor("标题栏");
        ui.click("标题栏");
        ui.waitFor("自定义标题");
        ui.setText("自定义标题", "我的启动器");
        // The current value is read first, so the test only expects the switch to invert it,
        // whatever the default is.
        boolean large = SettingsStore.settings().titleLarge;
        ui.clickNear("大标题样式");
        // The title must already be in the prefs right after typing, with no save step in between.
        assertEquals("我的启动器", RuntimeEnvironment.getApplication().getSharedPreferences("cal_settings", 0).getString("titleText", null));
        assertEquals(!large, SettingsStore.settings().titleLarge);

        UiDriver again = UiDriver.restart();
        // The title shows on the main screen straight after the restart, so it came from saved
        // prefs.
        assertTrue(again.texts().toString(), again.texts().contains("我的启动器"));
        assertEquals(!large, SettingsStore.settings().titleLarge);
        again.click("设置");
        again.waitFor("内容隐藏");
        again.click("内容隐藏");
        again.waitFor("隐藏「关于」区块");
        again.clickNear("隐藏「关于」区块");
        // The about heading is checked on 更多, the tab that normally shows it.
        again.click("更多");
        again.waitFor("实例管理");
        assertFalse(again.texts().toString(), again.texts().contains("关于 CyanLauncher"));
    }
}
