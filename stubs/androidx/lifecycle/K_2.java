// Stands in for the minified ViewModelProvider.Factory (androidx.lifecycle.K_2).
package androidx.lifecycle;

public interface K_2 extends ViewModelProvider.Factory {
}
