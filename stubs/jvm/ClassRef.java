package jvm;

/** Stand-in for the Kotlin runtime's class reference. */
public final class ClassRef {

    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }

    public Class javaClass() {
        return jClass;
    }
}
