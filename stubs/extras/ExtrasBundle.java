// Stands in for lifecycle's CreationExtras (only the empty default is used).
package extras;

public final class ExtrasBundle {
    public static final ExtrasBundle EMPTY = new ExtrasBundle();

    private ExtrasBundle() {
    }
}
