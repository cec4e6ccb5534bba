/*
 * Holds the launcher's instance list and current selection as observable Compose state. Resolves
 * game directories per instance and writes the list as JSON to baseDir after each save. baseDir
 * must be assigned before saveInstance can persist anything.
 */
package unnamed;

import android.content.Context;

import com.bratefen.cyanlauncher.core.GamePaths;
import com.bratefen.cyanlauncher.data.Instance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class InstanceManager {
    public static final Gson stateHolder;
    public static final MutableState instances;
    public static final MutableState selectedInstance;
    public static File baseDir;

    /**
     * Fixed pairs of a game subfolder name and its display label.
     */
    public static final List<DirectoryEntry> directoryNames = Arrays.asList(new DirectoryEntry[]{
            new DirectoryEntry("mods", "模组"),
            new DirectoryEntry("resourcepacks", "资源包"),
            new DirectoryEntry("shaderpacks", "光影"),
            new DirectoryEntry("datapacks", "数据包"),
            new DirectoryEntry("saves", "存档"),
            new DirectoryEntry("config", "配置"),
            new DirectoryEntry("screenshots", "截图"),
            new DirectoryEntry("logs", "日志")
    });

    /**
     * With version isolation off, every instance shares one game directory. Otherwise the choice,
     * in order, is the instance's own non-blank dir, a path from the instance name, then a path
     * from name when instance is null.
     */
    public static final String resolveInstanceDir(Context context, GamePaths gamePaths, Instance instance, String name) {
        String dir;
        context.getClass();
        // Both arguments are null-checked even on the shared-directory path.
        name.getClass();

        if (!SettingsStore.settings().versionIsolation) {
            return gamePaths.getSharedGameDir();
        }

        if (instance == null || (dir = instance.getDir()) == null || StringsKt.isBlank(dir)) {
            dir = null;
        }

        String dirPath;
        if (dir != null) {
            dirPath = dir;
        } else if (instance != null) {
            dirPath = gamePaths.instanceDir(instance.getName());
        } else {
            dirPath = gamePaths.instanceDir(name);
        }

        // Missing parent folders are created too; an existing directory is left as it is.
        new File(dirPath).mkdirs();
        return dirPath;
    }

    public static final Instance getSelectedInstance() {
        MutableState selected = selectedInstance;
        return (Instance) selected.getValue();
    }

    public static final void saveInstance(Instance instance) {
        instance.getClass();

        MutableState instances = InstanceManager.instances;
        List<Instance> list = (List<Instance>) instances.getValue();
        ArrayList<Instance> filtered = new ArrayList<>();

        // Every entry with the same name is dropped and the instance is appended, so saving moves
        // it to the end: saving b into [a, b, c] gives [a, c, b].
        for (Instance other : list) {
            if (!NullSafeEquals.areEqual(other.getName(), instance.getName())) {
                filtered.add(other);
            }
        }

        List<Instance> updatedList = CollectionsKt.plus(filtered, instance);
        instances.setValue(updatedList);

        Instance currentSelected = getSelectedInstance();
        // The selection follows the saved instance when the names match, or when nothing was
        // selected.
        if (currentSelected != null) {
            if (NullSafeEquals.areEqual(currentSelected.getName(), instance.getName())) {
                selectedInstance.setValue(instance);
            }
        } else {
            selectedInstance.setValue(instance);
        }

        // A write failure, including an unset baseDir, goes to the launcher log. The in-memory
        // list and selection stay updated either way.
        try {
            File dest = baseDir;
            if (dest == null) {
                NullSafeEquals.throwUninitialized("file");
                throw null;
            }

            // The list is read back from state, so it matches what was just set.
            String encoded = stateHolder.toJson((List) instances.getValue());
            FilesKt.writeText(dest, encoded, Charsets.UTF_8);
        } catch (Throwable e) {
            GameInstaller.appendLog("实例保存失败: " + e.getMessage());
        }
    }

    static {
        // Codec used to persist the instance list
        stateHolder = new Gson();
        // Structural equality means setting an equal list does not notify observers.
        instances = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        selectedInstance = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
