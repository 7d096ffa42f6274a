// Stands in for the minified ViewModelStore (androidx.lifecycle.L).
package androidx.lifecycle;

public class L extends ViewModelStore {
}
