package io.quarkus.runtime.generated;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

/**
 * The configuration roots that the startup tasks read, filled from application.properties, system
 * properties and the environment. Each root is read under the prefix its class name gives
 * ("quarkus.http" for HttpConfiguration); where that differs from the documented prefix, the
 * settings that users change are read under the documented one ("quarkus.banner.enabled",
 * "quarkus.infinispan-client.server-list").
 */
public class Config {
    public static LiveReloadConfig LiveReloadConfig;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static BannerRuntimeConfig BannerRuntimeConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static LogConfig LogConfig;
    public static ShutdownConfig ShutdownConfig;
    public static VertxConfiguration VertxConfiguration;
    public static HttpConfiguration HttpConfiguration_2;
    // Typed Object: the bean that the build generates for this root reads the field as one.
    public static Object InfinispanClientRuntimeConfig;

    public static void readConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        QuarkusConfigFactory.setConfig(config);
        LiveReloadConfig = fill(new LiveReloadConfig());
        HttpBuildTimeConfig = fill(new HttpBuildTimeConfig());
        BannerRuntimeConfig = fill(new BannerRuntimeConfig());
        BannerRuntimeConfig.enabled = config.getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
        ThreadPoolConfig = fill(new ThreadPoolConfig());
        LogConfig = fill(new LogConfig());
        ShutdownConfig = fill(new ShutdownConfig());
        VertxConfiguration = fill(new VertxConfiguration());
        HttpConfiguration_2 = fill(new HttpConfiguration());
        InfinispanClientRuntimeConfig infinispan = fill(new InfinispanClientRuntimeConfig());
        infinispan.serverList = config.getOptionalValue("quarkus.infinispan-client.server-list", String.class);
        InfinispanClientRuntimeConfig = infinispan;
    }

    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }
}
