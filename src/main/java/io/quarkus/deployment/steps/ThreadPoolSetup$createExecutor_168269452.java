/*
 * Creates the runtime executor. A new ExecutorRecorder's setupRunTime gets the ShutdownContext
 * from the StartupContext, the ThreadPoolConfig and LaunchMode.NORMAL, and its result is stored
 * under proxykey333.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.ThreadPoolConfig;

public class ThreadPoolSetup$createExecutor_168269452 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        results[0] = new io.quarkus.runtime.ExecutorRecorder();
        // Tasks that read proxykey333, such as the RESTEasy boot task and the runtime context
        // propagation task, depend on this put happening first.
        context.putValue("proxykey333", ((ExecutorRecorder) results[0]).setupRunTime((ShutdownContext) (context.getValue("io.quarkus.runtime.ShutdownContext")), (ThreadPoolConfig) (results[1]), io.quarkus.runtime.LaunchMode.NORMAL));
    }
}
