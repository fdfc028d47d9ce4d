/*
 * Stores the result of the VertxCoreRecorder's detector() in the startup context under
 * proxykey344, using a recorder created only for this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          os[0] = new VertxCoreRecorder();
          context.putValue("proxykey344",((VertxCoreRecorder)os[0]).detector());
    }

}
