/*
 * Builds the RESTEasy deployment for static init and hands it to a new
 * ResteasyStandaloneRecorder's staticInit, together with "/" and a set of static resource paths.
 * Every object is parked in the local results array. Each collection is made at an odd index,
 * filled, then aliased at the next even index. The deployment at index 39 is then configured from
 * those aliases and aliased at 40. Only the scanned resource classes, the provider classes and the
 * path set receive entries, so every other collection stays empty. Nothing is read from or put
 * into the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit_210558872 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The 43 slots cover indices 0 to 42, and every one of them is written below, so adding
        // another value means growing this size or an ArrayIndexOutOfBoundsException follows.
        deploy_0(context, new Object[43]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // The deployment is created first but is configured only after all of its collections
        // exist, in the setter block that follows index 38.
        results[39] = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        // Both slots of each pair hold the same object, so anything added through either index is
        // what the deployment receives through its setter.
        results[1] = new java.util.HashMap();
        results[2] = results[1];
        results[3] = new java.util.ArrayList();
        results[4] = results[3];
        results[5] = new java.util.HashMap();
        results[6] = results[5];
        results[7] = new java.util.HashMap();
        results[8] = results[7];
        results[9] = new java.util.ArrayList();
        results[10] = results[9];
        // Resource classes are given by class name rather than as Class objects. These two names
        // go to setScannedResourceClasses, while the plain resource class list at index 3 stays
        // empty.
        results[11] = new java.util.ArrayList();
        ((List) results[11]).add("org.kie.kogito.trusty.service.api.ExecutionsApiV1");
        ((List) results[11]).add("org.kie.kogito.trusty.service.api.DecisionsApiV1");
        results[12] = results[11];
        results[13] = new java.util.ArrayList();
        results[14] = results[13];
        results[15] = new java.util.ArrayList();
        results[16] = results[15];
        results[17] = new java.util.HashMap();
        results[18] = results[17];
        // Provider classes are also given by name. Because this is an ArrayList, the add order is
        // kept. The list becomes the deployment's provider classes, while the actual and scanned
        // provider lists at indices 29 and 31 stay empty.
        results[19] = new java.util.ArrayList();
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.sse.SseEventOutputProvider");
        ((List) results[19]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((List) results[19]).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((List) results[19]).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Index 20 aliases the filled provider list; setProviderClasses reads this alias, not
        // index 19 directly.
        results[20] = results[19];
        results[21] = new java.util.ArrayList();
        results[22] = results[21];
        results[23] = new java.util.ArrayList();
        results[24] = results[23];
        results[25] = new java.util.HashMap();
        results[26] = results[25];
        results[27] = new java.util.ArrayList();
        results[28] = results[27];
        results[29] = new java.util.ArrayList();
        results[30] = results[29];
        results[31] = new java.util.ArrayList();
        results[32] = results[31];
        results[33] = new java.util.ArrayList();
        results[34] = results[33];
        // Unlike the HashMaps above, a TreeMap keeps its keys sorted. It is empty here and becomes
        // the deployment's properties.
        results[35] = new java.util.TreeMap();
        results[36] = results[35];
        results[37] = new java.util.ArrayList();
        // After this alias every collection exists, so the setters that follow can hand each one
        // to the deployment. Wider request matching, the deployment-sensitive factory, built-in
        // registration, container form params, security and the async job service are all switched
        // off. The async job limits and base path are still set, charset adding is switched on,
        // and the injector factory is given as a class name string.
        results[38] = results[37];
        ((QuarkusResteasyDeployment) results[39]).setLanguageExtensions((Map) (results[2]));
        ((QuarkusResteasyDeployment) results[39]).setResourceClasses((List) (results[4]));
        ((QuarkusResteasyDeployment) results[39]).setConstructedDefaultContextObjects((Map) (results[6]));
        ((QuarkusResteasyDeployment) results[39]).setWiderRequestMatching(false);
        ((QuarkusResteasyDeployment) results[39]).setDefaultContextObjects((Map) (results[8]));
        ((QuarkusResteasyDeployment) results[39]).setDeploymentSensitiveFactoryEnabled(false);
        ((QuarkusResteasyDeployment) results[39]).setRegisterBuiltin(false);
        ((QuarkusResteasyDeployment) results[39]).setResourceFactories((List) (results[10]));
        ((QuarkusResteasyDeployment) results[39]).setUseContainerFormParams(false);
        ((QuarkusResteasyDeployment) results[39]).setScannedResourceClasses((List) (results[12]));
        ((QuarkusResteasyDeployment) results[39]).setActualResourceClasses((List) (results[14]));
        ((QuarkusResteasyDeployment) results[39]).setJndiResources((List) (results[16]));
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceMaxJobResults(100);
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceThreadPoolSize(100);
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceBasePath("/asynch/jobs");
        ((QuarkusResteasyDeployment) results[39]).setScannedResourceClassesWithBuilder((Map) (results[18]));
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceEnabled(false);
        ((QuarkusResteasyDeployment) results[39]).setAddCharset(true);
        ((QuarkusResteasyDeployment) results[39]).setProviderClasses((List) (results[20]));
        ((QuarkusResteasyDeployment) results[39]).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ((QuarkusResteasyDeployment) results[39]).setResources((List) (results[22]));
        ((QuarkusResteasyDeployment) results[39]).setAsyncJobServiceMaxWait(300000L);
        ((QuarkusResteasyDeployment) results[39]).setJndiComponentResources((List) (results[24]));
        ((QuarkusResteasyDeployment) results[39]).setMediaTypeMappings((Map) (results[26]));
        ((QuarkusResteasyDeployment) results[39]).setUnwrappedExceptions((List) (results[28]));
        ((QuarkusResteasyDeployment) results[39]).setActualProviderClasses((List) (results[30]));
        ((QuarkusResteasyDeployment) results[39]).setScannedProviderClasses((List) (results[32]));
        ((QuarkusResteasyDeployment) results[39]).setScannedJndiComponentResources((List) (results[34]));
        ((QuarkusResteasyDeployment) results[39]).setSecurityEnabled(false);
        ((QuarkusResteasyDeployment) results[39]).setProperties((Map) (results[36]));
        ((QuarkusResteasyDeployment) results[39]).setProviders((List) (results[38]));
        // Index 40 aliases the configured deployment, which staticInit receives cast to RESTEasy's
        // ResteasyDeployment.
        results[40] = results[39];
        // The paths go into a HashSet, so iteration does not follow the add order and a repeated
        // path would be kept only once. Every entry starts with a slash.
        results[41] = new java.util.HashSet();
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/oauth2-redirect.html.gz");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/favicon-16x16.png");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui-bundle.js.map");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui.css");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/index.html.gz");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui-standalone-preset.js.map");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui.js.gz");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui.js");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui.js.map");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui-standalone-preset.js");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui-bundle.js");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/oauth2-redirect.html");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui-bundle.js.gz");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/favicon-32x32.png");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/index.html");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui.css.map");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui.css.gz");
        ((Set) results[41]).add("/webjars/swagger-ui/3.27.0/swagger-ui-standalone-preset.js.gz");
        results[42] = results[41];
        // The recorder is created only after all of its arguments are ready. It is used for this
        // single staticInit call, with "/" as the path argument.
        results[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        ((ResteasyStandaloneRecorder) results[0]).staticInit((ResteasyDeployment) (results[40]), "/", (Set) (results[42]));
    }
}
