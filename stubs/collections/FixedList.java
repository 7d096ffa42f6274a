// Stands in for the immutable list the analytics connector keeps its filter names in.
package collections;

public final class FixedList {
    private final Object[] items;

    public FixedList(Object... items) {
        this.items = items.clone();
    }

    public int size() {
        return items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
