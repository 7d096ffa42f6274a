// Stand-in for Glide's decode format (minified s1.l): g = Downsampler.DECODE_FORMAT, a = the format.
package s1;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class l_2 {

    public static final i1.f_2 g = new i1.f_2(Downsampler.DECODE_FORMAT);

    public DecodeFormat a;
}
