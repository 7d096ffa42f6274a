package app.ui;

/**
 * MusicFragment's player listener: the player becomes usable for the track list once it is
 * ready; a player error closes the player sheet.
 */
public final class MusicPlayerListener extends i5.a_2 {
    public final MusicFragment fragment;

    public MusicPlayerListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(h5.a_2 youTubePlayer) {
        fragment.player = youTubePlayer;
    }

    @Override
    public final void b(h5.a_2 youTubePlayer, int error) {
        fragment.playerSheet.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN);
    }
}
