// Stand-in for Glide's Option key (minified i1.f): holds the real Option.
package i1;

import com.bumptech.glide.load.Option;

public final class f_2 {

    public final Option a;

    public f_2(Option option) {
        this.a = option;
    }
}
