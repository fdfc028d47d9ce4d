package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Map;

/**
 * Hands ArcRecorder the static-init supplier map. No synthetic bean is created at static init, so
 * the map is empty; initRuntimeSupplierBeans later adds its entries to it.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = new java.util.HashMap();
        results[2] = results[1];
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((ArcRecorder) results[0]).initStaticSupplierBeans((Map) (results[2]));
    }
}
