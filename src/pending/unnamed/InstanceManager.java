package unnamed;

import android.content.Context;

import com.bratefen.cyanlauncher.core.GamePaths;
import com.bratefen.cyanlauncher.data.Instance;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Holds the instance list and the selected instance as observable state, and persists the whole
 * list as JSON to baseDir.
 */
public abstract class InstanceManager {
    public static final JsonCodec stateHolder;
    public static final MutableValue instances;
    public static final MutableValue selectedInstance;
    public static File baseDir;

    public static final List<DirectoryEntry> directoryNames = StringEncoder.listOf(new DirectoryEntry[]{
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
     * With version isolation off, every instance shares one game directory and nothing is created.
     * Otherwise the instance's own non-blank dir wins, then a path from the instance's name, then
     * one from the passed name.
     */
    public static final String resolveInstanceDir(Context context, GamePaths gamePaths, Instance instance, String name) {
        String dir;
        // Fails fast on a null context or name, even on the shared-directory path that never uses
        // them.
        context.getClass();
        name.getClass();

        if (!SettingsStore.settings().versionIsolation) {
            return gamePaths.getSharedGameDir();
        }

        // A blank dir is treated the same as no dir, so it falls through to a name-based path.
        if (instance == null || (dir = instance.getDir()) == null || StringChecks.isBlank(dir)) {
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

        // The mkdirs result is not checked, so the path is returned whether the directory was
        // created, already existed or could not be made.
        new File(dirPath).mkdirs();
        return dirPath;
    }

    public static final Instance getSelectedInstance() {
        MutableValue selected = selectedInstance;
        return (Instance) selected.getValue();
    }

    /**
     * Instances are keyed by name. A saved instance replaces any entry with the same name and
     * moves to the end of the list.
     */
    public static final void saveInstance(Instance instance) {
        instance.getClass();

        MutableValue instances = InstanceManager.instances;
        List<Instance> list = (List<Instance>) instances.getValue();
        ArrayList<Instance> filtered = new ArrayList<>();

        for (Instance other : list) {
            if (!NullSafeEquals.areEqual(other.getName(), instance.getName())) {
                filtered.add(other);
            }
        }

        List<Instance> updatedList = CollectionOps.plus(filtered, instance);
        instances.setValue(updatedList);

        // The selection follows the saved instance only if nothing is selected or the selected one
        // has the same name.
        Instance currentSelected = getSelectedInstance();
        if (currentSelected != null) {
            if (NullSafeEquals.areEqual(currentSelected.getName(), instance.getName())) {
                selectedInstance.setValue(instance);
            }
        } else {
            selectedInstance.setValue(instance);
        }

        // Write failures are swallowed, including an unset baseDir. The in-memory list and
        // selection stay updated either way.
        try {
            File dest = baseDir;
            if (dest == null) {
                NullSafeEquals.throwUninitialized("file");
                throw null;
            }

            String encoded = stateHolder.encode((List) instances.getValue());
            FileOps.writeText(dest, encoded);
        } catch (Throwable e) {
            // Ignored
        }
    }

    static {
        // Codec used to persist the instance list
        ExclusionConfig excluder = ExclusionConfig.DEFAULT;
        LongPolicy longPolicy = LongPolicy.DEFAULT;
        FieldNaming naming = FieldNaming.IDENTITY;
        HashMap handlers = new HashMap<>();
        ArrayList entries = new ArrayList<>();
        ArrayList extraEntries = new ArrayList<>();
        CodecOption defaultOption = JsonCodec.DEFAULT_OPTION;
        NumberPolicy objectNumberPolicy = JsonCodec.OBJECT_NUMBER_POLICY;
        NumberPolicy numberPolicy = JsonCodec.NUMBER_POLICY;
        ArrayDeque filters = new ArrayDeque<>();
        CodecOption option = CodecOption.STANDARD;
        Objects.requireNonNull(option);
        // Both lists are empty here, so mergedEntries ends empty. The reversals only matter once
        // entries are added.
        int size = entries.size();
        int capacity = extraEntries.size() + size + 3;
        ArrayList mergedEntries = new ArrayList<>(capacity);
        mergedEntries.addAll(entries);
        Collections.reverse(mergedEntries);
        ArrayList reversedExtra = new ArrayList<>(extraEntries);
        Collections.reverse(reversedExtra);
        mergedEntries.addAll(reversedExtra);
        boolean supported = PlatformSupport.available;
        HashMap handlersCopy = new HashMap<>(handlers);
        new ArrayList<>(entries);
        new ArrayList<>(extraEntries);
        ArrayList filterList = new ArrayList<>(filters);
        stateHolder = new JsonCodec(
                excluder,
                naming,
                handlersCopy,
                option,
                longPolicy,
                mergedEntries,
                objectNumberPolicy,
                numberPolicy,
                filterList
        );
        // Starts with an empty list and no selection until instances are saved.
        instances = StateUtils.mutableValueOf(EmptyValues.LIST);
        selectedInstance = StateUtils.mutableValueOf(null);
    }
}
