/*
 * Configures context propagation at runtime. A new SmallRyeContextPropagationRecorder gets the
 * bean container under proxykey364 and the executor under proxykey333. Because the ThreadPoolSetup
 * task is what stores proxykey333, it must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1396487933 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) results[0]).configureRuntime((BeanContainer) (context.getValue("proxykey364")), (java.util.concurrent.ExecutorService) (context.getValue("proxykey333")));
    }
}
