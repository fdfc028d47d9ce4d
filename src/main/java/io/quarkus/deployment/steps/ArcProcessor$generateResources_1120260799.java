package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;

import java.util.Collection;
import java.util.List;

/**
 * Starts the bean container and publishes it under proxykey364. The Infinispan client listener that
 * an earlier task stored under proxykey357 is its only listener, so that task must run first.
 */
public class ArcProcessor$generateResources_1120260799 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        try {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        results[1] = ((ArcRecorder) results[0]).getContainer((ShutdownContext) (context.getValue("io.quarkus.runtime.ShutdownContext")));
        results[2] = new java.util.ArrayList();
        ((Collection) results[2]).add (context.getValue("proxykey357"));
        results[3] = results[2];
        // No bean types were removed, so the set stays empty.
        results[4] = new java.util.HashSet();
        context.putValue("proxykey364", ((ArcRecorder) results[0]).initBeanContainer((ArcContainer) (results[1]), (List) (results[3]), (Collection) (results[4])));
        }
        catch (Throwable $ex) { throw rethrow ($ex); }
    }
    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
