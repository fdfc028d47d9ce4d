/*
 * Starts logging from Config.LogConfig and the banner supplier found in the StartupContext,
 * handing both to initializeLogging in a single call along with three fresh lists.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts runtime logging from the runtime LogConfig. The three lists are passed empty, so no extra
 * handlers, named handlers or console formatters are added here.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit2028700189 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[8]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        LoggingSetupRecorder recorder;
        LogConfig logConfig;
        List logHandlerBuildItems;
        List namedLogHandlersBuildItems;
        List consoleFormatterBuildItems;
        RuntimeValue bannerSupplier;
        // Read from a static field rather than from the StartupContext, so it depends on no stored
        // key. It must already hold the runtime settings when deploy runs.
        logConfig = Config.LogConfig;
        logHandlerBuildItems = new ArrayList();
        namedLogHandlersBuildItems = new ArrayList();
        consoleFormatterBuildItems = new ArrayList();
        recorder = new LoggingSetupRecorder();
        // The cast throws ClassCastException if a value of another type sits under proxykey335.
        // The RuntimeValue is passed on as is, and this task never reads what it wraps.
        bannerSupplier = (RuntimeValue) context.getValue("proxykey335");
        recorder.initializeLogging(logConfig, logHandlerBuildItems, namedLogHandlersBuildItems, consoleFormatterBuildItems,
                bannerSupplier);
    }
}
