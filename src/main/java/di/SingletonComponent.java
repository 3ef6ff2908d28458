package di;

public final class SingletonComponent implements ke.a_2, ne.a_2, ne.f_2, pe.a_2 {
    public final ApplicationComponent application;
    /**
     * This field points back at the same instance, so it never differs from the component itself.
     */
    public final SingletonComponent singleton = this;

    public final re.a_2 provider;

    public SingletonComponent(ApplicationComponent application) {
        this.application = application;
        this.provider = qe.a_2.a(new AdClosedListener());
    }
}
