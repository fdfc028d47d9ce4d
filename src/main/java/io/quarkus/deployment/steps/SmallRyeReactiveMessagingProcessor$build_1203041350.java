/*
 * Registers one reactive messaging mediator at runtime. A QuarkusMediatorConfiguration is filled
 * with the handler's channel, parameter and return types, shape, invoker class and bean id. It is
 * placed alone in a list and passed, with the bean container under proxykey364, to a new
 * SmallRyeReactiveMessagingRecorder's registerMediators. Classes are loaded by name through the
 * thread context class loader, and any failure is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build_1203041350 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // The try covers the whole body because Class.forName throws the checked
        // ClassNotFoundException, which deploy_0 does not declare. The catch passes it on
        // unchanged through rethrow.
        try {
        results[4] = new java.util.ArrayList();
        results[2] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
        // Calling forName with initialize set to true also runs that class's static initializers.
        // The one-element array means the handler takes a single parameter of that type.
        results[1] = new Class[]{java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader())};
        ((QuarkusMediatorConfiguration) results[2]).getIncoming().add("kogito-tracing");
        ((QuarkusMediatorConfiguration) results[2]).setParameterTypes((Class[]) (results[1]));
        ((QuarkusMediatorConfiguration) results[2]).setShape(Shape.SUBSCRIBER);
        ((QuarkusMediatorConfiguration) results[2]).setProduction(MediatorConfiguration.Production.NONE);
        ((QuarkusMediatorConfiguration) results[2]).setMethodName("handleMessage");
        ((QuarkusMediatorConfiguration) results[2]).setConsumption(MediatorConfiguration.Consumption.MESSAGE);
        ((QuarkusMediatorConfiguration) results[2]).setUseBuilderTypes(false);
        ((QuarkusMediatorConfiguration) results[2]).setBlocking(false);
        ((QuarkusMediatorConfiguration) results[2]).setInvokerClass((Class) Class.forName("org.kie.kogito.trusty.service.messaging.TraceEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
        ((QuarkusMediatorConfiguration) results[2]).setBlockingExecutionOrdered(false);
        ((QuarkusMediatorConfiguration) results[2]).setBeanId("c0bc5cc9f634503f3a750aec7f3025d549851fc8");
        ((QuarkusMediatorConfiguration) results[2]).setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
        ((QuarkusMediatorConfiguration) results[2]).setAcknowledgment(Acknowledgment.Strategy.MANUAL);
        // The mediator subscribes to channel kogito-tracing, produces nothing and acknowledges
        // manually. Its method takes one Message and returns a CompletionStage.
        results[3] = results[2];
        ((Collection) results[4]).add (results[3]);
        // The list holds only this one configuration, so this task registers exactly one mediator.
        results[5] = results[4];
        results[0] = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
        ((SmallRyeReactiveMessagingRecorder) results[0]).registerMediators((List) (results[5]), (BeanContainer) (context.getValue("proxykey364")));
        }
        catch (Throwable $ex) { throw rethrow ($ex); }
    }
    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The unchecked cast to T lets a checked exception escape with no throws clause at the
        // call site. The caller writes throw rethrow(...) only so that the catch block ends in a
        // throw, since this method never returns normally.
        throw (T)e;
    }
}
