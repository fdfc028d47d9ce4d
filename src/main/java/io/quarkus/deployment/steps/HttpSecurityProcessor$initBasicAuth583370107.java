package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Publishes the basic authentication supplier under proxykey350. The runtime synthetic beans task
 * reads it, so this task must run first.
 */
public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          os[1] = Config.HttpBuildTimeConfig;
          os[0] = new HttpSecurityRecorder();
          context.putValue("proxykey350",((HttpSecurityRecorder)os[0]).setupBasicAuth(((HttpBuildTimeConfig)os[1])));
    }

}
