/*
 * Connects MusicFragment to its player view: onReady hands the player to the fragment, and onError
 * hides the player sheet.
 */
package app.ui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * MusicFragment's player listener: the player becomes usable for the track list once it is
 * ready; a player error closes the player sheet.
 */
public final class MusicPlayerListener extends AbstractYouTubePlayerListener {
    public final MusicFragment fragment;

    public MusicPlayerListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        // Until this runs, fragment.player stays null; the player stored is the one passed to this
        // callback.
        fragment.player = youTubePlayer;
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        // Any player error hides the sheet, whatever state it is in.
        fragment.playerSheet.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN);
    }
}
