package org.kie.kogito.trusty.service.storage;

import java.util.List;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.client.hotrod.Search;
import org.infinispan.commons.configuration.XMLStringConfiguration;
import org.infinispan.query.dsl.Query;
import org.kie.kogito.trusty.storage.api.model.Decision;

/**
 * Stores decisions in the Hot Rod cache "decisions" under their executionId, and finds them again.
 * The cache is created on the server, with protostream keys and values, the first time it is used.
 */
@ApplicationScoped
public class DecisionStorage {

    static final String CACHE_NAME = "decisions";
    private static final String CACHE_CONFIG = "<infinispan><cache-container><local-cache name=\"" + CACHE_NAME + "\">"
            + "<encoding><key media-type=\"application/x-protostream\"/><value media-type=\"application/x-protostream\"/></encoding>"
            + "</local-cache></cache-container></infinispan>";
    private static final String SEARCH = "from org.kie.kogito.trusty.storage.api.model.Decision d"
            + " where d.executionTimestamp >= :from and d.executionTimestamp <= :to and d.executionId like :prefix"
            + " order by d.executionTimestamp desc";

    @Inject
    RemoteCacheManager cacheManager;

    private volatile RemoteCache<String, Decision> cache;

    private RemoteCache<String, Decision> cache() {
        if (cache == null) {
            synchronized (this) {
                if (cache == null) {
                    cache = cacheManager.administration().getOrCreateCache(CACHE_NAME, new XMLStringConfiguration(CACHE_CONFIG));
                }
            }
        }
        return cache;
    }

    public CompletionStage<Decision> store(Decision decision) {
        return cache().putAsync(decision.getExecutionId(), decision);
    }

    public Decision find(String executionId) {
        return cache().get(executionId);
    }

    /**
     * Decisions whose executionTimestamp lies in [from, to] and whose executionId starts with prefix,
     * newest first, skipping offset of them and answering at most limit.
     */
    public SearchResult search(long from, long to, String prefix, int offset, int limit) {
        Query query = Search.getQueryFactory(cache()).create(SEARCH)
                .setParameter("from", from)
                .setParameter("to", to)
                .setParameter("prefix", prefix + "%")
                .startOffset(offset)
                .maxResults(limit);
        List<Decision> decisions = query.list();
        return new SearchResult(decisions, query.getResultSize());
    }

    /** One page of a search, with the number of decisions that match in all. */
    public static class SearchResult {
        public final List<Decision> decisions;
        public final int total;

        SearchResult(List<Decision> decisions, int total) {
            this.decisions = decisions;
            this.total = total;
        }
    }
}
