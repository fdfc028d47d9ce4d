/*
 * Builds the request body handler from the runtime HTTP configuration with a new
 * VertxHttpRecorder. The handler is published under proxykey354 so that tasks running afterward
 * can read it from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          os[1] = Config.HttpConfiguration_2;
          os[0] = new VertxHttpRecorder();
          context.putValue("proxykey354",((VertxHttpRecorder)os[0]).createBodyHandler(((HttpConfiguration)os[1])));
    }

}
