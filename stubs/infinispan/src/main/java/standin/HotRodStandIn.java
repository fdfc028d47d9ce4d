// Stand-in for the Hot Rod server that stores decisions: an embedded Infinispan cache manager
// served over Hot Rod, which lets clients create caches and run Ickle queries. Not a product server.
package standin;

import org.infinispan.globalstate.ConfigurationStorage;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

public class HotRodStandIn {

    /** Arguments: host, port, folder for the server's global state. */
    public static void main(String[] args) {
        GlobalConfigurationBuilder global = new GlobalConfigurationBuilder().nonClusteredDefault();
        global.globalState().enable().persistentLocation(args[2]).configurationStorage(ConfigurationStorage.OVERLAY);
        DefaultCacheManager cacheManager = new DefaultCacheManager(global.build());
        HotRodServer server = new HotRodServer();
        server.start(new HotRodServerConfigurationBuilder().host(args[0]).port(Integer.parseInt(args[1]))
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), cacheManager);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            cacheManager.stop();
        }));
    }
}
