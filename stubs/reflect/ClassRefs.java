// Stands in for Kotlin's Reflection.getOrCreateKotlinClass.
package reflect;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class cls) {
        return new ClassRef(cls);
    }
}
