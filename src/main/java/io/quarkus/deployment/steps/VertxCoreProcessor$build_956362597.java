/*
 * Sets up core Vert.x at startup. A new VertxCoreRecorder receives the Vert.x configuration,
 * normal launch mode, the shared shutdown context and an empty list. The Supplier that
 * configureVertx returns is stored under proxykey348, where later tasks read it back. The
 * recorder's main and boss suppliers are stored under proxykey351 and proxykey352.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          os[1] = Config.VertxConfiguration;
          os[2] = new ArrayList<>();
          // The list starts empty and reaches configureVertx through this second slot, which holds
          // the same reference.
          os[3] = os[2];
          os[0] = new VertxCoreRecorder();
          VertxConfiguration vertxConfiguration = ((VertxConfiguration)os[1]);
          ShutdownContext shutdownContext = ((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
          context.putValue("proxykey348",((VertxCoreRecorder)os[0]).configureVertx(vertxConfiguration, LaunchMode.NORMAL, shutdownContext, ((List)os[3])));
          context.putValue("proxykey351",((VertxCoreRecorder)os[0]).mainSupplier());
          context.putValue("proxykey352",((VertxCoreRecorder)os[0]).bossSupplier());
    }

}
