/*
 * Opens either a guide video or its creator's YouTube page when a guide row is tapped, depending
 * on which constructor built the listener. Argument order selects the mode: (video, holder) sets
 * mode 1, the creator-page path, and (holder, video) sets mode 0, the video path. Both paths use
 * the holder's item view context to start intents and show toasts, so the holder must already be
 * bound to a view.
 */
package app.guide.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velrirel.beiamaster.Model.GuideVideoModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

public final class GuideClickListener implements View.OnClickListener {
    public final GuideVideoModel video;
    public final GuideViewHolder holder;
    /**
     * Set only by the constructors: 0 plays the video, and any other value opens the creator page.
     */
    public final int mode;

    /**
     * Passing the video first selects mode 1, so swapping the arguments changes what a tap does.
     */
    public GuideClickListener(GuideVideoModel video, GuideViewHolder holder) {
        this.mode = 1;
        this.holder = holder;
        this.video = video;
    }

    /**
     * Passing the holder first selects mode 0, the video path.
     */
    public GuideClickListener(GuideViewHolder holder, GuideVideoModel video) {
        this.mode = 0;
        this.video = video;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String url;
        switch (this.mode) {
            case 0:
                // With the "videoSwitch" setting off or absent, the video goes straight to
                // AppUtility.openYoutubeVideo.
                if (holder.itemView.getContext().getSharedPreferences("settingsPreferences", 0).getBoolean("videoSwitch", false)) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=" + video.getId()));
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the launch start
                        // from a context that may not be an Activity.
                        intent.addFlags(268435456);
                        // Limiting the intent to the YouTube app package makes startActivity throw
                        // when that app is missing, which sends control to the catch block.
                        intent.setPackage("com.google.android.youtube");
                        holder.itemView.getContext().startActivity(intent);
                        // Returning here keeps a successful launch from also reaching openYoutubeVideo.
                        return;
                    } catch (Exception e) {
                        // Any failure to launch shows a toast and falls through to openYoutubeVideo.
                        Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.youtube_app_not_installed), Toast.LENGTH_SHORT).show();
                    }
                }
                AppUtility.openYoutubeVideo(holder.itemView.getContext(), video.getId());
                return;
            default:
                try {
                    Intent intent2;
                    if (video.getCreator().contains("@")) {
                        intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/" + video.getCreator()));
                    } else {
                        intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/channel/" + video.getCreator()));
                    }
                    intent2.addFlags(268435456);
                    intent2.setPackage("com.google.android.youtube");
                    holder.itemView.getContext().startActivity(intent2);
                } catch (Exception e) {
                    // If the app launch fails, the user sees a toast and the same URL is rebuilt
                    // and opened through AppUtility.openUrl.
                    Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.youtube_app_not_installed), Toast.LENGTH_SHORT).show();
                    if (video.getCreator().contains("@")) {
                        url = new StringBuilder("https://www.youtube.com/").append(video.getCreator()).toString();
                    } else {
                        url = new StringBuilder("https://www.youtube.com/channel/").append(video.getCreator()).toString();
                    }
                    AppUtility.openUrl(holder.itemView.getContext(), url);
                }
        }
    }
}
