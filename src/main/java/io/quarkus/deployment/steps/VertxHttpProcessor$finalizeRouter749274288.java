/*
 * Completes HTTP router setup at startup. It creates a graceful shutdown filter, then wraps the
 * CORS handler stored under proxykey331 in a single filter. It then hands to finalizeRouter the
 * filter list, the Vert.x supplier from proxykey348, the router from proxykey376, and the
 * live-reload, HTTP and shutdown configs. Every key it reads must already be in the context, so
 * the CORS, core Vert.x and router-initializing tasks must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter749274288 implements StartupTask {
    public void deploy(StartupContext context) {
          deploy_0(context, new Object[8]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
          os[0] = new VertxHttpRecorder();
          // The filter is put into the context here and read back below under the same key as
          // gracefulShutdownFilter.
          context.putValue("proxykey381",((VertxHttpRecorder)os[0]).createGracefulShutdownHandler());
          os[3] = new ArrayList<>();
          // The CORS handler is wrapped in a SimpleFilter with priority 300. It is the only filter
          // in the list passed to finalizeRouter.
          os[1] = new Filters.SimpleFilter();
          Handler corsHandler = (Handler)context.getValue("proxykey331");
          ((Filters.SimpleFilter)os[1]).setHandler(corsHandler);
          ((Filters.SimpleFilter)os[1]).setPriority(300);
          os[2] = os[1];
          ((Collection)os[3]).add(os[2]);
          os[4] = os[3];
          os[5] = Config.LiveReloadConfig;
          os[6] = Config.HttpConfiguration_2;
          os[7] = Config.ShutdownConfig;
          BeanContainer beanContainer = ((BeanContainer)context.getValue("proxykey364"));
          Consumer initClassesConsumer = ((Consumer)context.getValue("proxykey374"));
          List filters = ((List)os[4]);
          Supplier vertxSupplier = ((Supplier)context.getValue("proxykey348"));
          RuntimeValue routerSupplier = ((RuntimeValue)context.getValue("proxykey376"));
          GracefulShutdownFilter gracefulShutdownFilter = ((GracefulShutdownFilter)context.getValue("proxykey381"));
          Executor executor = ((Executor)context.getValue("proxykey333"));
          ((VertxHttpRecorder)os[0]).finalizeRouter(beanContainer, initClassesConsumer, filters, vertxSupplier, ((LiveReloadConfig)os[5]), routerSupplier, "/", LaunchMode.NORMAL, false, null, ((HttpConfiguration)os[6]), gracefulShutdownFilter, ((ShutdownConfig)os[7]), executor);
    }

}
