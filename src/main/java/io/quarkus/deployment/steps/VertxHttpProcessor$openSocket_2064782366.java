/*
 * Starts the HTTP server at startup. startServer receives the Vert.x supplier from proxykey348,
 * the shutdown context, the build-time and runtime HTTP configs, and the event loop count supplier
 * from proxykey337. Both keys must already be set, so the core Vert.x and event loop count tasks
 * must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          try {
          os[1] = Config.HttpBuildTimeConfig;
          os[2] = Config.HttpConfiguration_2;
          os[0] = new VertxHttpRecorder();
          Supplier vertxSupplier = ((Supplier)context.getValue("proxykey348"));
          ShutdownContext shutdownContext = ((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
          ((VertxHttpRecorder)os[0]).startServer(vertxSupplier, shutdownContext, ((HttpBuildTimeConfig)os[1]), ((HttpConfiguration)os[2]), LaunchMode.NORMAL, false, true, ((Supplier)context.getValue("proxykey337")), "");
          } catch (Throwable e) {
    // rethrow never returns normally, so this throw exists only for Java's flow rules. The caught
    // throwable reaches the caller unwrapped, whether it is checked or not.
    throw rethrow(e);
  }
  }

    // Rethrows any throwable unchecked, bypassing the compiler's checked-exception rules
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable x) throws T
    {
        throw (T) x;
    }

}
