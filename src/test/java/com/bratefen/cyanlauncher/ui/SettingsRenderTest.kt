/*
 * Renders composables in a bare ComponentActivity and reads back every text in their semantics
 * tree. shown sets the content on a ComposeView, runs the main looper, finds the Compose root by
 * walking the view tree, and collects text depth-first from unmerged nodes. The test expects group
 * titles from the settings content and a sample entry from each More-tab section.
 */
package com.bratefen.cyanlauncher.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountsSection
import unnamed.InstancesSection
import unnamed.SettingsContent
import unnamed.AboutSection
import unnamed.CommunitySection
import unnamed.DownloadSettingsSection

/** The 更多 groups render with the settings kit. */
@RunWith(RobolectricTestRunner::class)
class SettingsRenderTest {
    /**
     * Depth-first: the view itself if it is a Compose root, otherwise the first root found among
     * its children, otherwise null.
     */
    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(node: SemanticsNode, out: MutableList<String>) {
        // A node's Text can hold several strings, which are joined into one entry.
        node.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString() }
        // Field contents are collected too, so values shown inside text fields count.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { texts(it, out) }
    }

    private fun shown(content: @androidx.compose.runtime.Composable () -> Unit): List<String> {
        // setup takes the activity through create to resume, so the content gets a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        // Runs queued main-looper work so the new content has composed before its semantics are
        // read.
        ShadowLooper.idleMainLooper()
        // The `!!` fails the test if no Compose root is found under the view.
        return mutableListOf<String>().also { texts(root(view)!!.semanticsOwner.unmergedRootSemanticsNode, it) }
    }

    @Test
    fun moreGroupsRender() {
        val list = shown { SettingsContent() }
        assertTrue(list.toString(), list.containsAll(listOf("更多", "下载设置", "账户管理", "实例管理")))
        val groups = shown {
            // The sections are stacked in one scrolling column so all of them compose in a single
            // pass.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                DownloadSettingsSection(); AccountsSection(); InstancesSection(); CommunitySection(); AboutSection()
            }
        }
        assertTrue(groups.toString(), groups.containsAll(listOf("测速", "离线登录", "文件名格式", "v1.0.3", "网络自检")))
    }
}
