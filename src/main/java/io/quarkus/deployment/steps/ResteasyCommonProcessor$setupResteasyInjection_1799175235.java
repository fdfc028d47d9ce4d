/*
 * Builds RESTEasy's injector factory from the stored BeanContainer and a list holding one
 * ClientProxyUnwrapper. The result goes back into the StartupContext under proxykey371 for later
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ResteasyCommonProcessor$setupResteasyInjection_1799175235 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        ResteasyInjectorFactoryRecorder recorder;
        BeanContainer container;
        List unwrappers;
        Object injectorFactory;

        // The list is handed to setup once. Any further unwrapper has to be added before that
        // call.
        unwrappers = new ArrayList<>();
        unwrappers.add(new ClientProxyUnwrapper());
        recorder = new ResteasyInjectorFactoryRecorder();
        // The lifecycle-event task reads the same key, so both share one container.
        container = (BeanContainer) context.getValue("proxykey364");
        injectorFactory = recorder.setup(container, unwrappers);
        context.putValue("proxykey371", injectorFactory);
    }
}
