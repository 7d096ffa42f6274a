// Stand-in for Glide's RequestOptions (minified B1.f); the generated options class extends it.
package B1;

public class f_2 extends a_2 {
}
