/*
 * Starts the standalone RESTEasy server when the application starts. A new
 * ResteasyStandaloneRecorder's start gets values read from the shared StartupContext and the
 * HttpConfiguration held in Config, and whatever start returns is stored back under proxykey374
 * for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class ResteasyStandaloneBuildStep$boot_614950547 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        results[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        // proxykey333 holds the executor that the ThreadPoolSetup task puts into the context, so
        // that task has to run before this one.
        context.putValue("proxykey374", ((ResteasyStandaloneRecorder) results[0]).start((java.util.function.Supplier) (context.getValue("proxykey348")), (ShutdownContext) (context.getValue("io.quarkus.runtime.ShutdownContext")), (BeanContainer) (context.getValue("proxykey364")), false, true, (java.util.concurrent.Executor) (context.getValue("proxykey333")), (HttpConfiguration) (results[1])));
    }
}
