/*
 * Configures Vert.x on top of the core instance. A new VertxRecorder receives the supplier from
 * proxykey348, two empty maps, normal launch mode and the shutdown context. forceStart is then
 * called on the same supplier, and its result is stored under proxykey360. The core Vert.x task
 * must already have stored proxykey348.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build_626852132 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          os[1] = new HashMap<>();
          os[2] = os[1];
          os[3] = new HashMap<>();
          os[4] = os[3];
          os[0] = new VertxRecorder();
          ((VertxRecorder)os[0]).configureVertx(((Supplier)context.getValue("proxykey348")), ((Map)os[2]), LaunchMode.NORMAL, ((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), ((Map)os[4]));
          context.putValue("proxykey360",((VertxRecorder)os[0]).forceStart(((Supplier)context.getValue("proxykey348"))));
    }

}
