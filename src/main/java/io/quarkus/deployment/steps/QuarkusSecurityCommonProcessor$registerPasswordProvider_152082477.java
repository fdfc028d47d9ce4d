/*
 * Registers a password provider through ElytronCommonRecorder at startup, giving it the
 * ShutdownContext taken from the StartupContext. No value is stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class QuarkusSecurityCommonProcessor$registerPasswordProvider_152082477 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        ElytronCommonRecorder recorder;
        ShutdownContext shutdownContext;

        recorder = new ElytronCommonRecorder();
        // The key here is the interface's full name rather than a numbered proxy key. The
        // ShutdownContext is fetched under that exact string.
        shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.registerPasswordProvider(shutdownContext);
    }
}
