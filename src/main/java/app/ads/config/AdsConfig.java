package app.ads.config;

/**
 * The app's ad settings, one shared instance. It holds none: the splash only asks for it.
 */
public final class AdsConfig {
    private static AdsConfig instance;

    private AdsConfig() {
    }

    public static synchronized AdsConfig getInstance() {
        if (instance == null) {
            instance = new AdsConfig();
        }
        return instance;
    }
}
