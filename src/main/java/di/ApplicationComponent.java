package di;

public final class ApplicationComponent implements AppEntryPoint, ne.d_2, pe.a_2 {
    public final m3.f_2 module;
    public final ApplicationComponent self = this;

    public final re.a_2 ghostDbProvider;
    public final re.a_2 okHttpClientProvider;
    public final re.a_2 retrofitProvider;
    public final re.a_2 moshiFactoryProvider;
    public final re.a_2 chatGptProvider;
    public final re.a_2 openAiApiProvider;
    public final re.a_2 ioDispatcherProvider;
    public final re.a_2 ghostRepositoryProvider;

    /**
     * The id, not the field name, decides what each provider builds. For example, retrofitProvider
     * is id 4 and builds the OkHttp client. ghostRepositoryProvider (id 0) pulls ids 1, 2 and 7,
     * and these fields are only read when get() is called.
     */
    public ApplicationComponent(m3.f_2 module) {
        this.module = module;
        this.ghostDbProvider = qe.a_2.a(new ServiceProvider(this, 1));
        this.okHttpClientProvider = qe.a_2.a(new ServiceProvider(this, 5));
        this.retrofitProvider = qe.a_2.a(new ServiceProvider(this, 4));
        this.moshiFactoryProvider = qe.a_2.a(new ServiceProvider(this, 6));
        this.chatGptProvider = qe.a_2.a(new ServiceProvider(this, 3));
        this.openAiApiProvider = qe.a_2.a(new ServiceProvider(this, 2));
        this.ioDispatcherProvider = qe.a_2.a(new ServiceProvider(this, 7));
        this.ghostRepositoryProvider = qe.a_2.a(new ServiceProvider(this, 0));
    }
}
