/*
 * Computes the event loop thread count from the Vert.x configuration with a new VertxCoreRecorder
 * and stores it under proxykey337. The socket-opening task reads that key back as a Supplier, so
 * this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          os[1] = Config.VertxConfiguration;
          os[0] = new VertxCoreRecorder();
          context.putValue("proxykey337",((VertxCoreRecorder)os[0]).calculateEventLoopThreads(((VertxConfiguration)os[1])));
    }

}
