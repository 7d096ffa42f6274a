// Stand-in for Glide's DiskCacheStrategy (minified l1.k).
package l1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class k extends DiskCacheStrategy {
}
