package app.ads;

/** Stand-in for the measurement SDK's component: it keeps the services it belongs to. */
public abstract class ServiceComponent {

    public final Object host;

    public ServiceComponent(MeasurementServices services) {
        this.host = services;
    }
}
