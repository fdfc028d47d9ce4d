/*
 * Creates the HTTP router at startup and registers five fixed routes on it. initializeRouter
 * receives the Vert.x supplier from proxykey348 and the shutdown context, and its RuntimeValue is
 * stored under proxykey376. Each later addRoute call reads that key back, and the
 * router-finalizing task reads it too. Every route pairs a BasicRoute that has only a path set
 * with a new handler instance, and each is registered as BLOCKING.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.openapi.runtime.OpenApiHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_1734110981 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[21]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          os[0] = new VertxHttpRecorder();
          // This must come before the addRoute calls, which fetch the router from the context
          // under this key.
          context.putValue("proxykey376",((VertxHttpRecorder)os[0]).initializeRouter(((Supplier)context.getValue("proxykey348")), LaunchMode.NORMAL, ((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"))));
          os[1] = new BasicRoute();
          ((BasicRoute)os[1]).setPath("/openapi");
          // Each route and handler is copied into a second slot and read from there. Both slots
          // hold the same reference.
          os[2] = os[1];
          // The OpenAPI handler is served at /openapi and, like every route here, is registered as
          // BLOCKING.
          os[3] = new OpenApiHandler();
          os[4] = os[3];
          ((VertxHttpRecorder)os[0]).addRoute(((RuntimeValue)context.getValue("proxykey376")), ((Function)os[2]), ((Handler)os[4]), HandlerType.BLOCKING);
          os[5] = new BasicRoute();
          ((BasicRoute)os[5]).setPath("/health");
          os[6] = os[5];
          // The four health routes follow the same pattern: /health, /health/live, /health/ready
          // and /health/group. Each one gets its own SmallRye handler instance.
          os[7] = new SmallRyeHealthHandler();
          os[8] = os[7];
          ((VertxHttpRecorder)os[0]).addRoute(((RuntimeValue)context.getValue("proxykey376")), ((Function)os[6]), ((Handler)os[8]), HandlerType.BLOCKING);
          os[9] = new BasicRoute();
          ((BasicRoute)os[9]).setPath("/health/live");
          os[10] = os[9];
          os[11] = new SmallRyeLivenessHandler();
          os[12] = os[11];
          ((VertxHttpRecorder)os[0]).addRoute(((RuntimeValue)context.getValue("proxykey376")), ((Function)os[10]), ((Handler)os[12]), HandlerType.BLOCKING);
          os[13] = new BasicRoute();
          ((BasicRoute)os[13]).setPath("/health/ready");
          os[14] = os[13];
          os[15] = new SmallRyeReadinessHandler();
          os[16] = os[15];
          ((VertxHttpRecorder)os[0]).addRoute(((RuntimeValue)context.getValue("proxykey376")), ((Function)os[14]), ((Handler)os[16]), HandlerType.BLOCKING);
          os[17] = new BasicRoute();
          ((BasicRoute)os[17]).setPath("/health/group");
          os[18] = os[17];
          os[19] = new SmallRyeHealthGroupHandler();
          os[20] = os[19];
          ((VertxHttpRecorder)os[0]).addRoute(((RuntimeValue)context.getValue("proxykey376")), ((Function)os[18]), ((Handler)os[20]), HandlerType.BLOCKING);
    }

}
