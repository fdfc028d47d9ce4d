/*
 * Configures Mutiny's infrastructure at startup with the ExecutorService found in the
 * StartupContext under proxykey333. This task creates no executor and stores nothing.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$initExecutor906198305 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        MutinyInfrastructure recorder;
        ExecutorService executor;

        recorder = new MutinyInfrastructure();
        // A value of another type under this key makes the cast throw before
        // configureMutinyInfrastructure is reached.
        executor = (ExecutorService) context.getValue("proxykey333");
        recorder.configureMutinyInfrastructure(executor);
    }
}
