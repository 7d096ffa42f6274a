// Stands in for android-youtube-player's WebViewYouTubePlayer: hands each call on to the served player (a).
package l5;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class h_2 implements h5.a_2 {
    public final YouTubePlayer a;

    public h_2(YouTubePlayer player) {
        this.a = player;
    }

    /** loadVideo. */
    public void b(String videoId, float startSeconds) {
        a.loadVideo(videoId, startSeconds);
    }

    /** Invokes the named IFrame API function on the player. */
    public void a(YouTubePlayer player, String function, Object[] args) {
        switch (function) {
            case "playVideo":
                player.play();
                break;
            case "pauseVideo":
                player.pause();
                break;
            case "mute":
                player.mute();
                break;
            case "unMute":
                player.unMute();
                break;
            default:
                break;
        }
    }
}
