/*
 * Runs as a DisposableEffect body that sets the track's volume from the launcher settings. It
 * reads the current MediaPlayer from a MutableState and does nothing when that value is null.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Applies the music volume setting (0..100) to the playing track. */
public final class VolumeEffectBlock implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final LauncherSettings settings;
    private final MutableState player;

    public VolumeEffectBlock(LauncherSettings settings, MutableState player, int tag) {
        this.settings = settings;
        this.player = player;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        MediaPlayer mediaPlayer = (MediaPlayer) player.getValue();
        if (mediaPlayer != null) {
            // The 0..100 setting is scaled to MediaPlayer's 0..1 range and applied to both
            // channels. For example, 75 becomes 0.75.
            float volume = settings.musicVolume / 100f;
            mediaPlayer.setVolume(volume, volume);
        }
        // Disposal does nothing, so the last volume set stays on the player.
        return () -> {
        };
    }
}
