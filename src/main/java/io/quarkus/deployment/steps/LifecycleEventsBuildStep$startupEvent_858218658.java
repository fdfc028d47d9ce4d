/*
 * Hands lifecycle-event handling to ArcRecorder at startup. It passes the ShutdownContext and the
 * BeanContainer, both of which must already be in the StartupContext. Neither is created here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        ArcRecorder recorder;
        ShutdownContext shutdownContext;
        BeanContainer container;

        recorder = new ArcRecorder();
        shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // The RESTEasy injection task reads this same key, so both tasks work with one stored
        // container.
        container = (BeanContainer) context.getValue("proxykey364");
        recorder.handleLifecycleEvents(shutdownContext, container);
    }
}
