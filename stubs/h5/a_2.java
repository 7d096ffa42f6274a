// Stands in for android-youtube-player's YouTubePlayer as the minified code names it; l5.h_2 is the one kind.
package h5;

public interface a_2 {
}
