// Stands in for the minified ViewModel (androidx.lifecycle.J_2).
package androidx.lifecycle;

public abstract class J_2 extends ViewModel {
}
