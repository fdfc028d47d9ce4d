package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;

import java.util.Collection;
import java.util.List;

/**
 * Hands the I/O thread detector that an earlier task stored under proxykey344 to
 * BlockingOperationRecorder, so this task runs after that one.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = new java.util.ArrayList();
        ((Collection) results[1]).add (context.getValue("proxykey344"));
        results[2] = results[1];
        results[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        ((BlockingOperationRecorder) results[0]).control((List) (results[2]));
    }
}
