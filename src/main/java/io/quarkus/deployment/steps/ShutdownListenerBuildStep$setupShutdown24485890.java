/*
 * Registers the shutdown listeners. A new ShutdownReadinessListener and the value stored in the
 * StartupContext under proxykey381 are collected, in that order, into a list. A new
 * ShutdownRecorder then receives that list together with the ShutdownConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[3] = new java.util.ArrayList();
        results[1] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        results[2] = results[1];
        ((Collection) results[3]).add (results[2]);
        ((Collection) results[3]).add (context.getValue("proxykey381"));
        results[4] = results[3];
        results[5] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        results[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        ((ShutdownRecorder) results[0]).setListeners((List) (results[4]), (io.quarkus.runtime.shutdown.ShutdownConfig) (results[5]));
    }
}
