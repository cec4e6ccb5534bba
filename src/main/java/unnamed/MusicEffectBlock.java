/*
 * Builds a MediaPlayer from the settings' music source, sets its loop and volume, starts it and
 * stores it in the shared player state, all inside a DisposableEffect. The returned disposal
 * releases that same player and clears the state, so each run owns one player. Any failure while
 * opening or preparing the track leaves no player.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The background music effect: plays the local file or the built-in track from assets/music with
 * the loop and volume settings, or nothing for "none". The player is released when the effect
 * leaves or its keys change.
 */
public final class MusicEffectBlock implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final MutableState player;
    private final LauncherSettings settings;
    private final Context context;

    public MusicEffectBlock(MutableState player, LauncherSettings settings, Context context, int tag) {
        this.player = player;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        MediaPlayer mediaPlayer = null;
        try {
            // An empty local path skips playback, and the builtin branch does not match a "local"
            // type either.
            if ("local".equals(settings.musicType) && !settings.musicLocalPath.isEmpty()) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(settings.musicLocalPath);
            } else if ("builtin".equals(settings.musicType)) {
                // try-with-resources closes the asset descriptor after setDataSource, including
                // when setDataSource throws.
                try (AssetFileDescriptor fd = context.getAssets().openFd("music/" + settings.musicBuiltinId)) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            }
            if (mediaPlayer != null) {
                // The setting is a percentage: 40 becomes 0.4f for both channels.
                float volume = settings.musicVolume / 100f;
                mediaPlayer.setLooping(settings.musicLoop);
                mediaPlayer.setVolume(volume, volume);
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
        } catch (Exception e) {
            // A missing or unreadable track plays nothing.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Cleared so that the state and the disposal both see no player.
            mediaPlayer = null;
        }
        player.setValue(mediaPlayer);
        // Java lambdas capture only effectively final locals, so the reassigned mediaPlayer is
        // copied here first.
        MediaPlayer started = mediaPlayer;
        return () -> {
            if (started != null) {
                started.release();
            }
            player.setValue(null);
        };
    }
}
