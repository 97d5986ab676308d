package admediation;

/** Stand-in for the ads SDK's mediation adapter listener holder. */
public interface AdapterHolder {
}
