/*
 * Checks the bottom navigation bar and the install progress card. All four tabs must be listed;
 * after stepping through 下载, 设置 and 更多, the earlier pages' texts must be gone. The test sets
 * GameInstaller's observable values, expects the card to show its status and a speed line, and
 * expects the card to disappear once busy turns false.
 */
package com.bratefen.cyanlauncher.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GameInstaller;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void navBarSelectsEachRouteAndTheProgressCardShowsWhileBusy() throws Exception {
        UiDriver ui = UiDriver.start();
        // Passing texts() as the message shows what was on screen if a tab is missing.
        assertTrue(ui.texts().toString(), ui.texts().containsAll(java.util.List.of("启动", "下载", "设置", "更多")));

        ui.click("下载");
        ui.waitFor("搜索版本");
        ui.click("设置");
        ui.waitFor("启动选项");
        ui.click("更多");
        ui.waitFor("实例管理");
        assertFalse(ui.texts().contains("启动选项"));
        assertFalse(ui.texts().contains("搜索版本"));

        GameInstaller.INSTANCE.getProgress().setValue(0.5f);
        GameInstaller.INSTANCE.getStatusText().setValue("正在下载 1.0-stub");
        GameInstaller.INSTANCE.getCurrentVersion().setValue("1.0-stub");
        GameInstaller.INSTANCE.getSpeedBytes().setValue(1000L);
        GameInstaller.INSTANCE.getTotalBytes().setValue(6000L);
        GameInstaller.INSTANCE.getBytesDone().setValue(1000L);
        // busy is set last, after the values the card displays.
        GameInstaller.INSTANCE.getBusy().setValue(true);
        ui.waitFor("正在下载 1.0-stub");
        // Remaining time is (6000 − 1000) bytes at 1000 B/s, which is 5 seconds; it follows the
        // version and speed, with two spaces between each part.
        ui.waitFor("1.0-stub  1000 B/s  剩余约 5 秒");
        GameInstaller.INSTANCE.getBusy().setValue(false);
        ui.idle();
        assertFalse(ui.texts().contains("正在下载 1.0-stub"));
    }
}
