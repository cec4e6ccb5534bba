package unnamed;

import android.content.Context;

import java.io.File;

/** The default game folder, the app's private one: what {@link SettingsStore#gameRootDir} gives when no root is set. */
public final class StoragePaths {
    private StoragePaths() {
    }

    public static String privateDir(Context context) {
        File base = context.getExternalFilesDir(null);
        return new File(base != null ? base : context.getFilesDir(), "CyanLauncher").getAbsolutePath();
    }
}
