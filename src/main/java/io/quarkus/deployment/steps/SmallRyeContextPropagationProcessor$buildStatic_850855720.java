/*
 * Sets up context propagation for static init by passing two lists to a new
 * SmallRyeContextPropagationRecorder's configureStaticInit. The first list holds a RESTEasy
 * context provider followed by an Arc context provider, in that order. The second list holds a
 * single MutinyContextManagerExtension.
 */
package io.quarkus.deployment.steps;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.Collection;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // The list is created before its members so that it already exists at index 5 when they
        // are added. The same pattern repeats with index 9.
        results[5] = new java.util.ArrayList();
        results[1] = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
        results[2] = results[1];
        results[3] = new io.quarkus.arc.runtime.context.ArcContextProvider();
        results[4] = results[3];
        ((Collection) results[5]).add (results[2]);
        ((Collection) results[5]).add (results[4]);
        results[6] = results[5];
        results[9] = new java.util.ArrayList();
        results[7] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        results[8] = results[7];
        ((Collection) results[9]).add (results[8]);
        results[10] = results[9];
        results[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) results[0]).configureStaticInit((List) (results[6]), (List) (results[10]));
    }
}
