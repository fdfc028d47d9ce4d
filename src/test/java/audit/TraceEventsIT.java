/*
 * Checks the path from Kafka into storage: published trace events must become readable decisions.
 * Each test uses a new random id, so it depends neither on other tests' data nor on their order.
 */
package audit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

class TraceEventsIT {

    @BeforeAll
    static void start() throws Exception {
        Service.start();
    }

    @Test
    void publishedDecisionIsStored() throws Exception {
        String id = "trace-" + UUID.randomUUID();
        Service.publish(Service.decision(id, 1_000L));
        JsonNode decision = Service.awaitDecision(id);
        // The timestamp is published as epoch milliseconds and must come back as the same number.
        assertEquals(1_000L, decision.get("executionTimestamp").asLong());
        assertEquals("loan", decision.get("executedModelName").asText());
    }

    @Test
    void malformedEventsAreSkipped() throws Exception {
        String id = "trace-" + UUID.randomUUID();
        // One payload is not JSON and one lacks executionId; both are published before the valid
        // event, which must still be stored, so the consumer has to skip bad events and keep
        // going.
        Service.publish("not json", "{\"executorName\":\"no executionId\"}", Service.decision(id, 2_000L));
        assertEquals(id, Service.awaitDecision(id).get("executionId").asText());
    }
}
