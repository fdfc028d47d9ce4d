/*
 * Supplies runtime values for synthetic beans. A map from bean identifier strings to values read
 * from the StartupContext is handed to a new ArcRecorder's initRuntimeSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // Each key pairs with one proxykey lookup. The Vertx entry reads proxykey348, the same key
        // the standalone RESTEasy boot task passes to start as its Supplier. The two
        // EventLoopGroup keys read separate slots, proxykey352 and proxykey351.
        results[1] = new java.util.HashMap();
        ((Map) results[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey352"));
        ((Map) results[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey348"));
        ((Map) results[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey350"));
        ((Map) results[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey351"));
        results[2] = results[1];
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((ArcRecorder) results[0]).initRuntimeSupplierBeans((Map) (results[2]));
    }
}
