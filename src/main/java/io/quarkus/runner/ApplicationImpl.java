/*
 * Drives startup in two phases that share one StartupContext. The static initializer sets the log
 * manager and the launch mode, reads the config and runs the static-init tasks. doStart then runs
 * the runtime tasks and prints the startup time, and doStop closes the context. In either phase a
 * failure closes the context and is rethrown wrapped in a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

/**
 * Runs the project's startup tasks: the static ones when the class is initialized, once the
 * configuration is read, and the runtime ones in doStart. Each task reads values that the tasks
 * before it put in the StartupContext, so the order below matters. GeneratedMain loads this class
 * by name; with target/classes first on the class path, this one wins over the build's copy.
 */
public class ApplicationImpl extends Application {
    /**
     * Assigned in the static block after readConfig; in the code shown it is used only on
     * doStart's failure path.
     */
    static Logger LOG;
    /**
     * Static, so every task of both phases shares this one context; it is closed on a failed start
     * and in doStop.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        // Set before anything logs, so java.util.logging picks this log manager when it first
        // initializes.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Set before readConfig so that the config read below sees the NORMAL launch mode.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted();
        // Fills the Config roots that the tasks read, so it must come before any task runs.
        Config.readConfig();
        LOG = Logger.getLogger("io.quarkus.application");
        STARTUP_CONTEXT = new StartupContext();
        try {
            // Static-init tasks. BlockingOperationControlBuildStep and ArcProcessor read values
            // that tasks earlier in this list put, so they must stay after those tasks.
            run(new QuarkusSecurityCommonProcessor$registerPasswordProvider_152082477(),
                    new VertxCoreProcessor$ioThreadDetector_1463825589(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new SmallRyeContextPropagationProcessor$buildStatic_850855720(),
                    new InfinispanClientProcessor$build_708837760(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ArcProcessor$generateResources_1120260799(),
                    new ResteasyCommonProcessor$setupResteasyInjection_1799175235(),
                    new ResteasyStandaloneBuildStep$staticInit_210558872(),
                    new SmallRyeReactiveMessagingProcessor$build_1203041350());
        } catch (Throwable t) {
            // The context is closed before the exception leaves the static block, which makes the
            // class fail to initialize.
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Deploys the tasks one at a time in argument order; the first task that throws stops the
     * rest.
     */
    private static void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // Stored before the runtime tasks run, so any of them can read the arguments from the
        // context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        try {
            // Runtime tasks. The basic-auth task must stay before the synthetic beans task, and
            // the banner task before the logging task, because each later one reads what the
            // earlier one put.
            run(new VertxCoreProcessor$build_956362597(),
                    new VertxHttpProcessor$cors_1956812358(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new HttpSecurityProcessor$initBasicAuth583370107(),
                    new ThreadPoolSetup$createExecutor_168269452(),
                    new BannerProcessor$recordBanner_1279842229(),
                    new MutinyProcessor$initExecutor906198305(),
                    new LoggingResourceProcessor$setupLoggingRuntimeInit2028700189(),
                    new VertxHttpProcessor$bodyHandler1204734842(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new VertxProcessor$build_626852132(),
                    new SmallRyeContextPropagationProcessor$build1396487933(),
                    new ResteasyStandaloneBuildStep$boot_614950547(),
                    new VertxHttpProcessor$initializeRouter_1734110981(),
                    new VertxHttpProcessor$finalizeRouter749274288(),
                    new LifecycleEventsBuildStep$startupEvent_858218658(),
                    new VertxHttpProcessor$openSocket_2064782366(),
                    new ShutdownListenerBuildStep$setupShutdown24485890());
            // Reached only once every runtime task has deployed; it reports the name from getName,
            // the version strings and the extension list.
            Timing.printStartupTime(getName(), "1.0", "1.6.0.Final",
                    "cdi, infinispan-client, mutiny, resteasy, resteasy-jackson, smallrye-context-propagation, "
                            + "smallrye-health, smallrye-openapi, smallrye-reactive-messaging, "
                            + "smallrye-reactive-messaging-kafka, vertx",
                    ProfileManager.getActiveProfile(), false);
        } catch (Throwable t) {
            // Logs before closing, so the cause is recorded even if close itself throws and
            // replaces the exception below.
            LOG.error("Failed to start application", t);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected void doStop() {
        // Stopping does nothing beyond closing the shared context.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The name that printStartupTime reports above.
        return "audit-service";
    }
}
