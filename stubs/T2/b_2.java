// Stands in for AdMob's AdRequest.Builder (kind 8 of a merged class); it carries nothing.
package T2;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
