// Stands in for android-youtube-player's AbstractYouTubePlayerListener as the minified code names it (c onReady, b onError).
package i5;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public abstract class a_2 extends AbstractYouTubePlayerListener {
    private l5.h_2 wrapper;

    private l5.h_2 wrap(YouTubePlayer player) {
        if (wrapper == null || wrapper.a != player) {
            wrapper = new l5.h_2(player);
        }
        return wrapper;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        c(wrap(youTubePlayer));
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        b(wrap(youTubePlayer), error.ordinal());
    }

    /** onReady. */
    public void c(h5.a_2 youTubePlayer) {
    }

    /** onError. */
    public void b(h5.a_2 youTubePlayer, int error) {
    }
}
