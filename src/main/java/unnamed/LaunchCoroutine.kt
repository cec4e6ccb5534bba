/*
 * Packs many small callbacks into one PaintContext type: run() switches on tag and casts first,
 * second and third to the values that body needs, so constructor arguments must match the types
 * their tag expects or the casts fail. The four-argument constructor builds the tag 6 form from a
 * composer, a change list and a slot state. The bodies release a frame ticket, compute a
 * bring-into-view rectangle, update dialog state, run a nested recomposition, settle scroll
 * requests, start background tasks, build a list item and merge text segments. Tag 9 assembles
 * launch options from stored settings, builds a LaunchPlan through LaunchPlanner and reports
 * progress through GameInstaller's log.
 */
package unnamed

import android.content.Context
import android.os.Build

import com.bratefen.cyanlauncher.core.AndroidJvmProfile
import com.bratefen.cyanlauncher.core.AuthInfo
import com.bratefen.cyanlauncher.core.LaunchOptions
import com.bratefen.cyanlauncher.core.LaunchPlan
import com.bratefen.cyanlauncher.core.LaunchPlanner
import com.bratefen.cyanlauncher.core.RuleContext
import com.bratefen.cyanlauncher.data.Account
import com.bratefen.cyanlauncher.data.Instance
import com.bratefen.cyanlauncher.net.CommunityProject
import com.bratefen.cyanlauncher.net.GameApi

import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.RandomAccess
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

class LaunchCoroutine(
    @JvmField
    val first: Any?,
    @JvmField
    val second: Any?,
    @JvmField
    val third: Any?,
    @JvmField
    val tag: Int,
) : PaintContext {
    /**
     * Tag 6 constructor; its ScopeSet argument is accepted but not stored.
     */
    constructor(
        composer: ComposerImpl,
        changes: ChangeList,
        slotState: SlotState,
        unused: ScopeSet
    ) : this(
        composer,
        changes,
        slotState,
        6
    )

    override fun run(): Any? {
        when (tag) {
            0 -> {
                val task = first as FrameTask
                val awaiters = second as FrameAwaiters
                val ticket = third as FrameTicket
                task.release()
                val state: AtomicInteger = awaiters.state as StateCounter
                // Example: with slot 3 and a state of (3 shl 27) or 5, bits 27-30 read 3, so the
                // state drops to (3 shl 27) or 4. If those bits hold another slot, compareAndSet
                // writes the same value back, which still ends the loop; it retries only when
                // another thread changed the state between get and compareAndSet.
                val slot = ticket.slot
                var current: Int
                // decrement the count only while bits 27-30 still hold this ticket's slot
                do {
                    current = state.get()
                } while (!state.compareAndSet(current, if ((current ushr 27 and 0xf) == slot) current - 1 else current))
                return Unit
            }
            1 -> {
                val node = first as BringIntoViewNode
                // localRectOf may return null, in which case the result is null and the responder
                // is never consulted.
                val rect = BringIntoViewNode.localRectOf(node, second as PlacedLayout, third as RectSource)
                val result: Bounds? = if (rect != null) {
                    val responder = node.responder
                    // A packed viewport size equal to 0L counts as not yet placed, and the request
                    // fails with the message below before any offset is computed.
                    if (SizeMath.isSame(responder.viewportSize, 0L)) {
                        StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // the offset is negated by flipping the sign bits of both packed floats
                    rect.translate(
                        responder.relocationOffset(rect, responder.viewportSize, 0L) xor 0x8000000080000000UL.toLong()
                    )
                } else null
                return result
            }
            2 -> {
                val callback = first as UnaryCallback
                val text = second as String
                val shown = third as MutableValue
                // Tag 2 hands the text to the callback first and only then sets shown to false.
                callback.invoke(text)
                shown.value = false
                return Unit
            }
            3 -> {
                val text = first as String
                val selected = second as MutableValue
                val shown = third as MutableValue
                // Tag 3 records the chosen text and then marks shown true.
                selected.value = text
                shown.value = true
                return Unit
            }
            4 -> {
                val callback = first as UnaryCallback
                val shown = third as MutableValue
                // Tag 4 passes second without a cast, so the callback receives whatever value was
                // captured.
                callback.invoke(second)
                shown.value = false
                return Unit
            }
            5 -> {
                val callback = first as UnaryCallback
                val text: ReadableValue = second as MutableValue
                val shown = third as MutableValue
                // Tag 5 reads the text from state when run, not when constructed, and casts it to
                // String.
                callback.invoke(text.value as String)
                shown.value = false
                return Unit
            }
            6 -> {
                val composer = first as ComposerImpl
                val changes = second as ChangeList
                val slotState = third as SlotState
                // Tag 6 swaps in the given change list and slot state, clears node counts and
                // disables the tracker. Nested finally blocks restore each of these in reverse
                // order, so the composer's previous state comes back even though this path ends by
                // throwing.
                val tracker = composer.changeTracker
                val previousChanges = tracker.changes
                try {
                    tracker.changes = changes
                    val previousSlotState = composer.slotState
                    val previousNodeCounts = composer.nodeCounts
                    val previousNodeCountOverrides = composer.nodeCountOverrides
                    // Node counts start as null for the nested pass; the saved values are put back
                    // in the finally below.
                    composer.nodeCounts = null
                    composer.nodeCountOverrides = null
                    try {
                        composer.slotState = slotState
                        val previousEnabled = tracker.enabled
                        try {
                            tracker.enabled = false
                            composer.recompose(null, null)
                            // recompose is not expected to return normally
                            throw NullPointerException()
                        } finally {
                            tracker.enabled = previousEnabled
                        }
                    } finally {
                        composer.slotState = previousSlotState
                        composer.nodeCounts = previousNodeCounts
                        composer.nodeCountOverrides = previousNodeCountOverrides
                    }
                } finally {
                    tracker.changes = previousChanges
                }
            }
            7 -> {
                val responder = first as ScrollResponder
                val result = second as ValueHolder
                val delta = third as ScrollDelta
                val requests = responder.requests
                // Tag 7 settles pending requests from the end of the vector. Each request whose
                // bounds are null or already visible is removed and resumed with Unit. The loop
                // stops at the first request that is not visible, or when the vector is empty.
                while (true) {
                    val vector = requests.vector
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (vector.content[size] as ViewRequest).currentBounds.run() as Bounds?
                    val visible = if (bounds == null) {
                        true
                    } else {
                        ScrollResponder.isVisible(responder, bounds, 0L, 0L, 3)
                    }
                    if (!visible) {
                        break
                    }
                    // The vector is read again before removal; the removed element is the last
                    // one, which is the one just checked.
                    val current = requests.vector
                    (current.removeAt(current.size - 1) as ViewRequest).continuation.resume(Unit)
                }
                // Focus tracking is switched off once the focused bounds are visible; null focused
                // bounds leave it on.
                if (responder.trackingFocus) {
                    val bounds = responder.focusedBounds.run() as Bounds?
                    if (bounds != null && ScrollResponder.isVisible(responder, bounds, 0L, 0L, 3)) {
                        responder.trackingFocus = false
                    }
                }
                // The scroll is computed only after requests are settled, and it is stored in
                // result instead of returned.
                result.value = responder.computeScroll(delta, 0L)
                return Unit
            }
            // Tag 8 passes the project's page URL to the callback first and then runs the third
            // context.
            8 -> {
                (first as UnaryCallback).invoke((second as CommunityProject).pageUrl)
                (third as PaintContext).run()
                return Unit
            }
            9 -> {
                val versionId = first as String?
                val context = second as Context
                val launched = third as MutableValue
                // With no version id, only a log line asking the user to download first is
                // written, and launched is left unchanged.
                if (versionId == null) {
                    GameInstaller.appendLog("还没有可启动的版本, 先去下载")
                } else {
                    val instance: Instance? = InstanceManager.getSelectedInstance()
                    val settings = SettingsStore.settings()
                    val paths = GameInstaller.gamePaths(context)
                    // Every step of building the plan sits in this try. Any Exception is logged
                    // with its message and makes plan null, which skips the summary logging, but
                    // launched is still set to true below.
                    val plan: LaunchPlan? = try {
                        val json = GameApi.loadLocalVersion(paths, versionId)
                        val account = AccountStore.selectedAccount.value
                        // Without a selected account, an offline auth named Player is used so that
                        // a command line can still be built.
                        val auth = account?.toAuthInfo() ?: AuthInfo.Companion.offline("Player")
                        if (account == null) lh0Log("没有账号, 用临时离线账号 Player 构建命令")

                        val gameDir = InstanceManager.resolveInstanceDir(context, paths, instance, versionId)
                        // The asset index id falls back from assetIndex.id to the assets field,
                        // and then to legacy.
                        val assetIndexId = json.assetIndex?.id ?: json.assets ?: "legacy"
                        val serverText = settings.autoJoinServer
                        val jvmProfile = settings.jvmProfile
                        val server = serverText.trim()
                        val serverHost: String?
                        val serverPort: String?
                        if (server.length > 0) {
                            serverHost = server.substringBefore(':')
                            var portText = ""
                            val colon = server.indexOf(':')
                            if (colon != -1) {
                                portText = server.substring(colon + 1, server.length)
                            }
                            serverPort = if (portText.isBlank()) null else portText
                        } else {
                            serverHost = null
                            serverPort = null
                        }
                        val assetsDir = paths.assetsDir
                        val nativesDir = paths.nativesDir(versionId)
                        val librariesDir = paths.librariesDir
                        val javaPath = GameApi.defaultJavaPath(paths, AndroidJvmProfile.Companion.of(jvmProfile))
                        // Example: a stored 100 becomes 256 and 40000 becomes 32768, while
                        // minMemoryMb is passed on unclamped.
                        val memoryMb = settings.maxMemoryMb.coerceIn(256, 32768)
                        val maxMemoryMb = settings.minMemoryMb
                        val windowWidth = settings.resolutionWidth
                        val windowHeight = settings.resolutionHeight
                        val fullscreen = settings.fullscreen
                        val type = json.type ?: "release"
                        // Splitting on single spaces and dropping blanks means that runs of spaces
                        // produce no empty arguments; quoted arguments that contain spaces are
                        // split as well.
                        val extraJvmArgs = settings.extraJvmArgs.split(' ').filter(String::isNotBlank)
                        val extraGameArgs = settings.extraGameArgs.split(' ').filter(String::isNotBlank)
                        val customResolution = settings.customResolution
                        // The log config file is resolved only when the version JSON names one;
                        // otherwise it is null.
                        val logConfigFile = json.logging?.client?.file?.id?.let(paths::logConfigFile)
                        val profile = AndroidJvmProfile.Companion.of(jvmProfile)
                        val options = LaunchOptions(
                            versionId, gameDir, assetsDir, assetIndexId, nativesDir, librariesDir, javaPath,
                            memoryMb, maxMemoryMb, windowWidth, windowHeight, fullscreen, auth, "1.0.3", type,
                            extraJvmArgs, extraGameArgs, logConfigFile, serverHost, serverPort,
                            customResolution = customResolution, androidProfile = profile,
                        )
                        // The jar falls back to the version id when json.jar is null. The
                        // architecture comes from the first supported ABI, or is an empty string
                        // when there is no ABI or archOfAbi gives null.
                        val built = LaunchPlanner.build(
                            json,
                            options,
                            paths.versionJar(json.jar ?: versionId),
                            when (
                            val abi = Build.SUPPORTED_ABIS.firstOrNull()
                            ) {
                                null -> ""
                                else -> RuleContext.Companion.archOfAbi(abi) ?: ""
                            },
                            PathResolver(paths, 1),
                        )
                        for (warning in built.warnings) lh0Log("警告: $warning")
                        if (built.missingLibraries.isNotEmpty()) lh0Log("缺少 ${built.missingLibraries.size} 个库: ${built.missingLibraries.joinToString(", ")}")
                        // The plan and its command line are published to GameInstaller only after
                        // a successful build.
                        GameInstaller.launchPlan.value = built
                        GameInstaller.commandLine.value = built.toCommandLine(options.javaPath)
                        built
                    } catch (error: Exception) {
                        GameInstaller.appendLog("构建启动参数失败: ${error.message}")
                        null
                    }
                    // The summary re-reads settings and recomputes paths and the Java path instead
                    // of reusing options.javaPath.
                    if (plan != null) {
                        GameInstaller.appendLog("启动器: CyanLauncher 1.0.3")
                        GameInstaller.appendLog("版本: $versionId")
                        GameInstaller.appendLog("classpath: ${plan.classpath.size}")
                        GameInstaller.appendLog("JVM 参数 ${plan.jvmArgs.size} 个, 游戏参数 ${plan.gameArgs.size} 个")
                        GameInstaller.appendLog("原生库 ${plan.natives.size} 个")
                        val currentPaths = GameInstaller.gamePaths(context)
                        GameInstaller.appendLog(
                            "${plan.toCommandLine(GameApi.defaultJavaPath(currentPaths, AndroidJvmProfile.Companion.of(SettingsStore.settings().jvmProfile)))}"
                        )
                        GameInstaller.refreshLocalVersions(context)
                        // installState is read after refreshLocalVersions, and each of READY,
                        // PARTIAL and MISSING only writes a log line; none of them starts the game
                        // here.
                        when (GameInstaller.installState.value) {
                            InstallState.READY -> GameInstaller.appendLog("运行时已就绪; 启动游戏在阶段二接入")
                            InstallState.PARTIAL -> GameInstaller.appendLog("运行时只解压了一部分, 还启动不了（阶段二接入中）")
                            InstallState.MISSING -> GameInstaller.appendLog("没有运行时 (${currentPaths.runtimeDir}), 还启动不了（阶段二接入中）")
                        }
                        // Settings get this version id, and the selected instance gets the current
                        // time as lastPlayedAt; both happen only when a plan was built.
                        SettingsStore.updateSettings(TextStyleUpdate(versionId, 4))
                        if (instance != null) {
                            InstanceManager.saveInstance(instance.copy(lastPlayedAt = System.currentTimeMillis()))
                        }
                    }
                    // launched becomes true whether or not the plan was built.
                    launched.value = true
                }
                return Unit
            }
            10 -> {
                val versionId = first as String?
                val scope = second as TaskScope
                val context = third as Context
                // Tags 10, 11 and 13 each start a task on the scope through
                // CoroutineLauncher.start with two null arguments and flag 3; tag 10 does nothing
                // when the version id is null.
                if (versionId != null) {
                    CoroutineLauncher.start(
                        scope,
                        null,
                        null,
                        VersionTask(context, versionId, null, 1),
                        3
                    )
                }
                return Unit
            }
            11 -> {
                val scope = first as TaskScope
                val context = second as Context
                val state = third as MutableValue
                CoroutineLauncher.start(
                    scope,
                    null,
                    null,
                    StateTask(
                        context,
                        state,
                        null,
                        1
                    ),
                    3
                )
                return Unit
            }
            12 -> {
                val lazyInfo = first as LazyValue
                val scope = second as ListLayoutScope
                val itemContext = third as ItemContext
                // Tag 12 reads the lazy item info when run and pairs it with the current metrics
                // from the scope owner. It returns a new ItemEntry rather than Unit.
                val info = lazyInfo.value as ItemInfo
                val pair = ItemPair((scope.owner.content as ValueSource).value as ItemMetrics, info)
                return ItemEntry(scope, info, itemContext, pair)
            }
            13 -> {
                val scope = first as TaskScope
                val firstState = second as MutableValue
                val secondState = third as MutableValue
                CoroutineLauncher.start(
                    scope,
                    null,
                    null,
                    PairTask(
                        firstState,
                        secondState,
                        null,
                        10
                    ),
                    3
                )
                return Unit
            }
            else -> {
                val anchor = first as Anchor?
                val cursor = second as TextCursor
                val source = third as SegmentSource
                // The default tag moves the cursor to the anchor when one is given, collects
                // segments up to the cursor position, and appends the segments the source yields
                // for the last collected segment's style id.
                if (anchor != null) {
                    cursor.advance(cursor.positionOf(anchor) - cursor.position)
                }
                val segments: List<*> = TextSegments.collect(cursor, null, cursor.position, null)
                val last = segments.lastOrNull() as Segment?
                val styleId: Int? = last?.styleId
                var following: List<*> = source.segmentsFrom(styleId)
                // When a style id is known and there are following segments, the head is rebuilt
                // as a Segment from its offset, null and the style id, and the rest are kept as
                // they are. Example: with three following segments, restCount is 2, so elements 1
                // and 2 are copied after the rebuilt head.
                if (styleId != null && following.isNotEmpty()) {
                    val head = following.first() as Segment
                    // everything after the first segment
                    val restCount = following.size - 1
                    val rest: List<Any?> = if (restCount <= 0) {
                        emptyList()
                    } else if (restCount == 1) {
                        listOf(following.last())
                    } else {
                        val copy = ArrayList<Any?>(restCount)
                        // RandomAccess lists are copied by index and other lists through a list
                        // iterator starting at index 1; both ways skip the head.
                        if (following is RandomAccess) {
                            val size = following.size
                            for (index in 1 until size) {
                                copy.add(following[index])
                            }
                        } else {
                            val iterator = following.listIterator(1)
                            while (iterator.hasNext()) {
                                copy.add(iterator.next())
                            }
                        }
                        copy
                    }
                    following = listOf(Segment(head.offset, null, styleId)) + rest
                }
                // The result is the collected segments followed by the adjusted following
                // segments, wrapped in a SegmentList.
                return SegmentList(segments + following)
            }
        }
    }

    /**
     * Routes tag 9's build messages to GameInstaller.appendLog, the same log its other messages
     * use.
     */
    private fun lh0Log(message: String) {
        GameInstaller.appendLog(message)
    }
}
