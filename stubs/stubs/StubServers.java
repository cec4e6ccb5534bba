// Stands in for no service itself: starts the four stand-in servers of this folder together and tells how
// to point the app at them (the cyanlauncher.hosts value, the mirror base and its manifest URL).
package stubs;

public final class StubServers {
    private static final MirrorServer MIRROR = new MirrorServer();
    private static final ModrinthServer MODRINTH = new ModrinthServer();
    private static final CurseForgeServer CURSE_FORGE = new CurseForgeServer();
    private static final MicrosoftAuthServer MICROSOFT = new MicrosoftAuthServer();

    private StubServers() { }

    /** Starts all four (again only if stopped) and returns the cyanlauncher.hosts value mapping each real host to its server. */
    public static synchronized String startAll() {
        String mirror = MIRROR.start(), modrinth = MODRINTH.start(), curseForge = CURSE_FORGE.start(), microsoft = MICROSOFT.start();
        return "api.modrinth.com=" + modrinth + ",api.curseforge.com=" + curseForge
            + ",login.microsoftonline.com=" + microsoft + ",user.auth.xboxlive.com=" + microsoft
            + ",xsts.auth.xboxlive.com=" + microsoft + ",api.minecraftservices.com=" + microsoft
            + ",piston-meta.mojang.com=" + mirror + ",piston-data.mojang.com=" + mirror
            + ",launcher.mojang.com=" + mirror + ",launchermeta.mojang.com=" + mirror
            + ",libraries.minecraft.net=" + mirror + ",resources.download.minecraft.net=" + mirror
            + ",bmclapi2.bangbang93.com=" + mirror;
    }

    public static synchronized void stopAll() {
        MIRROR.stop();
        MODRINTH.stop();
        CURSE_FORGE.stop();
        MICROSOFT.stop();
    }

    /** For downloadSource=custom + customDownloadBase. */
    public static String mirrorBase() {
        return MIRROR.base();
    }

    /** For versionListSource=custom + customVersionListUrl. */
    public static String manifestUrl() {
        return MIRROR.manifestUrl();
    }
}
