package unnamed

import com.bratefen.cyanlauncher.core.GamePaths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File
import java.nio.file.Files

class InstanceResolverTest {

    @Test
    fun resolveReadsInstanceJsonAndGivesNullWithoutOne() = runBlocking {
        val paths = GamePaths(Files.createTempDirectory("cal").toString())
        File(paths.instanceJson("pack")).apply { parentFile!!.mkdirs() }.writeText("""{"name":"pack","versionId":"1.20.1","loader":"Fabric"}""")
        val inst = InstanceResolver().resolve("pack", paths)!!
        assertEquals("1.20.1", inst.versionId)
        assertEquals("Fabric", inst.loader)
        assertNull(InstanceResolver().resolve("other", paths))
    }
}
