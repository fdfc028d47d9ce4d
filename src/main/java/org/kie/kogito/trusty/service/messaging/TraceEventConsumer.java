package org.kie.kogito.trusty.service.messaging;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;
import org.kie.kogito.trusty.service.storage.DecisionStorage;
import org.kie.kogito.trusty.storage.api.model.Decision;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads decisions, as JSON, from the kogito-tracing channel and stores them. A message is
 * acknowledged once its decision is stored; one that holds no decision is logged, acknowledged and
 * skipped.
 */
@ApplicationScoped
public class TraceEventConsumer {

    private static final Logger LOG = Logger.getLogger(TraceEventConsumer.class);

    @Inject
    DecisionStorage storage;

    @Inject
    ObjectMapper mapper;

    @Incoming("kogito-tracing")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        Decision decision;
        try {
            decision = mapper.readValue(message.getPayload(), Decision.class);
        } catch (Exception e) {
            LOG.warnf("Skipped a trace event that is not a decision: %s", e.getMessage());
            return message.ack();
        }
        if (decision == null || decision.getExecutionId() == null) {
            LOG.warn("Skipped a trace event without executionId");
            return message.ack();
        }
        // Starting from a completed stage turns a failure thrown by store itself into a failed
        // stage, so one handler logs every storage failure.
        return CompletableFuture.completedFuture(decision)
                .thenCompose(storage::store)
                .thenCompose(previous -> message.ack())
                .exceptionally(e -> {
                    LOG.errorf(e, "Could not store decision %s", decision.getExecutionId());
                    return null;
                });
    }
}
