/*
 * Loads one instance from its JSON file with Gson, doing the file work on the IO dispatcher.
 */
package unnamed

import com.bratefen.cyanlauncher.core.GamePaths
import com.bratefen.cyanlauncher.data.Instance
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Reads an instance from `instances/<dirName>/instance.json`; null when there is none. */
class InstanceResolver {
    suspend fun resolve(dirName: String, paths: GamePaths): Instance? = withContext(Dispatchers.IO) {
        val file = File(paths.instanceJson(dirName))
        // A missing path or a directory at that path gives null rather than an exception.
        if (file.isFile) Gson().fromJson(file.readText(), Instance::class.java) else null
    }
}
