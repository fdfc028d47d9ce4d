/*
 * Builds a CORS handler from the runtime HTTP configuration and stores it under proxykey331. The
 * router-finalizing task reads that key and wraps the handler in a priority-300 filter, so this
 * task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          os[1] = Config.HttpConfiguration_2;
          os[0] = new CORSRecorder();
          context.putValue("proxykey331",((CORSRecorder)os[0]).corsHandler(((HttpConfiguration)os[1])));
    }

}
