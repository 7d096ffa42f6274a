/*
 * Runs deferred work against the BlogFragment held in owner.target. Kind 0 inserts the fragment's
 * nativeAd at initialPage unless item 1 is already an l2.c_2, then reopens paging. Any other kind
 * calls loadPosts.
 */
package app.ui;

public final class DeferredTask implements Runnable {

    public final TaskDispatcher owner;
    public final int kind;

    public DeferredTask(TaskDispatcher h, int kind) {
        this.kind = kind;
        this.owner = h;
    }

    @Override
    public final void run() {
        BlogFragment blogFragment = (BlogFragment) this.owner.target;

        switch (this.kind) {
            case 0:
                if (blogFragment.nativeAd != null && !(blogFragment.items.get(1) instanceof l2.c_2)) {
                    blogFragment.items.add(blogFragment.initialPage,blogFragment.nativeAd);
                    blogFragment.adapter.notifyItemInserted(blogFragment.initialPage);
                }
                // Setting isFirstLoad re-arms the ScrollListener kind 0 trigger, which clears it
                // before calling loadPosts.
                blogFragment.isFirstLoad = true;
                break;
            default:
                blogFragment.loadPosts();
                break;
        }
    }
}
