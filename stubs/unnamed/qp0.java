// Stands in for the library composable whose restart lambda is ComposeLambda2 tag 5 (no code of the app builds that tag).
package unnamed;

public final class qp0 {
    private qp0() {
    }

    public static void b(ThemeColors colors, fg1 first, nv1 second, androidx.compose.runtime.Composer composer, int changed) {
    }
}
