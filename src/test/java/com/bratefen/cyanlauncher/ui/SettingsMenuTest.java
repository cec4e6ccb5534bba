/*
 * Opens each settings menu row in turn and checks the first section heading of the page it leads
 * to. After each page, 返回 goes back to the menu, so every row is clicked from the menu itself.
 * Rows are found by a fragment of their subtitle because click matches by substring.
 */
package com.bratefen.cyanlauncher.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SettingsMenuTest {
    @Test
    public void everyMenuItemOpensItsPage() throws Exception {
        UiDriver ui = UiDriver.start();
        ui.click("设置");
        ui.waitFor("标题栏");
        // Each menu row by its subtitle, and the first section heading of the page it opens.
        String[][] pages = {{"内存、JVM", "内存"}, {"附加参数", "游戏参数"}, {"主题色、", "外观"}, {"语言、日志级别", "常规"},
                {"纯色 /", "背景来源"}, {"本地音乐 /", "音乐来源"}, {"显示隐藏、", "显示"}, {"显示哪些卡片", "主页显示"},
                {"隐藏原版", "隐藏页面"}, {"隐藏下载 /", "隐藏按钮"}};
        for (String[] page : pages) {
            ui.click(page[0]);
            ui.waitFor(page[1]);
            // Without going back, the next row would be looked up on the page just opened.
            ui.click("返回");
        }
    }
}
