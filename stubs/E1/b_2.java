// Stand-in for Glide's bitmap Transformation (minified E1.b).
package E1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface b_2 extends Transformation<Bitmap> {
}
