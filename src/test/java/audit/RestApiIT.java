/*
 * Exercises the executions REST API against decisions this class publishes itself. storeDecisions
 * publishes four decisions before any test and waits until each one can be read back, so every
 * listing test sees all of them. Three ids share the random RUN prefix and lie one second apart.
 * The fourth has the same timestamp as "-b" but starts with "x", and the tests expect search to
 * leave it out.
 */
package audit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

class RestApiIT {

    /**
     * A random prefix per run lets the search filter isolate this run's decisions from data stored
     * by earlier runs.
     */
    static final String RUN = "run-" + UUID.randomUUID();
    static final long T0 = System.currentTimeMillis();

    @BeforeAll
    static void storeDecisions() throws Exception {
        Service.start();
        // The "x" + RUN id sits at T0 + 1000 so that it falls inside the time range of the first
        // listing test and search alone must exclude it.
        Service.publish(Service.decision(RUN + "-a", T0), Service.decision(RUN + "-b", T0 + 1000),
                Service.decision(RUN + "-c", T0 + 2000), Service.decision("x" + RUN, T0 + 1000));
        for (String id : new String[] { RUN + "-a", RUN + "-b", RUN + "-c", "x" + RUN }) {
            Service.awaitDecision(id);
        }
    }

    static List<String> ids(JsonNode page) {
        List<String> ids = new ArrayList<>();
        page.get("headers").forEach(header -> ids.add(header.get("executionId").asText()));
        return ids;
    }

    static String at(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    @Test
    void listsTimeRangeInclusiveNewestFirst() throws Exception {
        // From T0+1000 to T0+2000 includes both boundary timestamps, so "-b" and "-c" match, "-a"
        // at T0 falls outside, and "x" + RUN fails the search despite its timestamp.
        JsonNode page = Service.json("/executions?search=" + RUN + "&from=" + at(T0 + 1000) + "&to=" + at(T0 + 2000));
        assertEquals(List.of(RUN + "-c", RUN + "-b"), ids(page));
        assertEquals(2, page.get("total").asInt());
        assertEquals(true, page.get("headers").get(0).get("hasSucceeded").asBoolean());
    }

    @Test
    void searchMatchesTheExecutionIdPrefix() throws Exception {
        assertEquals(List.of(RUN + "-c", RUN + "-b", RUN + "-a"), ids(Service.json("/executions?search=" + RUN)));
    }

    @Test
    void pagesWithTheTotal() throws Exception {
        // The three matches sort newest first as -c, -b, -a; offset 1 with limit 1 selects -b,
        // while total still counts all 3.
        JsonNode page = Service.json("/executions?search=" + RUN + "&limit=1&offset=1");
        assertEquals(List.of(RUN + "-b"), ids(page));
        assertEquals(3, page.get("total").asInt());
        assertEquals(1, page.get("limit").asInt());
        assertEquals(1, page.get("offset").asInt());
    }

    @Test
    void badParametersAnswer400() throws Exception {
        // Each request carries an unparsable time or a negative number, and each must be rejected
        // with 400.
        assertEquals(400, Service.get("/executions?from=yesterday").statusCode());
        assertEquals(400, Service.get("/executions?limit=-1").statusCode());
        assertEquals(400, Service.get("/executions?offset=-1").statusCode());
    }

    @Test
    void readsOneDecisionWithInputsAndOutcomes() throws Exception {
        JsonNode decision = Service.json("/executions/decisions/" + RUN + "-a");
        assertEquals("age", decision.get("inputs").get(0).get("name").asText());
        JsonNode outcome = decision.get("outcomes").get(0);
        assertEquals("true", outcome.get("outcomeResult").get("value").asText());
        // Reads two levels into the exception chain, which shows the nested cause survives being
        // stored and read back.
        assertEquals("C", outcome.get("messages").get(0).get("exception").get("cause").get("className").asText());
    }

    @Test
    void unknownDecisionAnswers404() throws Exception {
        // This id was never published, so the lookup must answer 404.
        assertEquals(404, Service.get("/executions/decisions/" + RUN + "-none").statusCode());
    }
}
