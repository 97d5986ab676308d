package app.supply;

/** Stand-in for an SDK's supplier fixed to one type. */
public final class TypedSupplier {

    public final int type;

    public TypedSupplier(int type) {
        this.type = type;
    }
}
