/*
 * Checks that the sort chosen for community resources is stored and that a result's 详情 action
 * opens its project page. After 下载量 is picked from the 按相关度 menu, communitySort must read
 * "downloads" and the button must read 按下载量. The test then opens a result row and expects a VIEW
 * intent to a Modrinth address, with 详情 gone from the screen afterwards.
 */
package com.bratefen.cyanlauncher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class DownloadTabTest {
    @Test
    public void sortChoiceIsSavedAndDetailsOpensTheProjectPage() throws Exception {
        // Frames follow the clock, so the menu popup's frame-by-frame watch does not keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        UiDriver ui = UiDriver.start();
        ui.click("下载");
        ui.click("社区资源");
        ui.waitFor("按相关度");
        ui.click("按相关度");
        ui.click("下载量");
        assertEquals("downloads", SettingsStore.settings().communitySort);
        ui.waitFor("按下载量");

        // Results load asynchronously, so this sleeps and idles up to 100 times 50 ms until a row
        // starts with "下载 ". The trailing space keeps the 下载 nav tab from matching.
        for (int i = 0; i < 100 && ui.texts().stream().noneMatch(t -> t.startsWith("下载 ")); i++) { Thread.sleep(50); ui.idle(); }
        // click matches by substring, so the first node whose text holds "下载 " is used.
        ui.click("下载 ");
        ui.waitFor("详情");
        ui.click("详情");
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent's data string is the failure message if the address check fails.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://modrinth.com/"));
        assertFalse(ui.texts().contains("详情"));
    }
}
