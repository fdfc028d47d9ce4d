/*
 * Builds the banner supplier from a fixed multi-line text and the banner runtime config, then
 * stores it in the shared StartupContext for later runtime tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Publishes the banner supplier under proxykey335. The runtime logging task reads it, so this task
 * must run first.
 */
public class BannerProcessor$recordBanner_1279842229 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[2]);
    }

    /**
     * Slot 1 holds the config and slot 0 the recorder; the casts on the next line depend on that
     * placement.
     */
    public void deploy_0(StartupContext context, Object[] os) {
          os[1] = Config.BannerRuntimeConfig;
          os[0] = new BannerRecorder();
          // The banner text is passed as one string, and each of its four lines ends in a newline.
          context.putValue("proxykey335",((BannerRecorder)os[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n"
                  + " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n"
                  + " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n"
                  + "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n", ((BannerRuntimeConfig)os[1])));
    }

}
