/*
 * Test helper that launches the packaged service as a separate Java process, talks to it over HTTP
 * and feeds it trace events through Kafka. start launches one shared process on PORT once per JVM.
 * launch returns only after /health/ready answers 200, so callers can send requests at once.
 * publish writes JSON events to the kogito-tracing topic. Events are consumed asynchronously, so
 * awaitDecision polls the REST API until the stored decision appears.
 */
package audit;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.Properties;
import java.util.UUID;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Starts the service the README's way, once for all tests, and publishes trace events to it. Each
 * start has its own consumer group, so it reads the topic from the start.
 */
final class Service {

    /**
     * The port of the shared process; get and json always use it, while launch and send take a
     * port so another process can run beside it.
     */
    static final String PORT = "8089";
    static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Null until start first succeeds; start is synchronized, so concurrent test classes launch at
     * most one process.
     */
    private static Process shared;

    static synchronized void start() throws Exception {
        if (shared == null) {
            shared = launch(PORT, Path.of("target/it-service.log"));
            // No test stops the shared process, so this hook stops it when the test JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(shared::destroy));
        }
    }

    static Process launch(String port, Path log) throws Exception {
        // Uses the test JVM's own java executable and a new random consumer group id per launch,
        // so offsets committed by earlier runs are never reused.
        Process process = new ProcessBuilder(ProcessHandle.current().info().command().orElse("java"),
                "-Dquarkus.http.port=" + port,
                "-Dmp.messaging.incoming.kogito-tracing.group.id=it-" + UUID.randomUUID(),
                "-cp", "target/classes:target/audit-service-1.0-runner.jar", "io.quarkus.runner.GeneratedMain")
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // Polls at most 120 times, 500 ms apart, for about 60 s, and gives up early if the process
        // exits.
        for (int i = 0; i < 120 && process.isAlive(); i++) {
            // A refused connection throws IOException while the server is not yet listening; it is
            // swallowed and the poll is retried.
            try {
                if (send(port, "/health/ready").statusCode() == 200) {
                    return process;
                }
            } catch (IOException notYet) {
                // not listening yet
            }
            Thread.sleep(500);
        }
        // On timeout or early exit the process is destroyed so it does not linger, and the error
        // names the log file to read.
        process.destroy();
        throw new IllegalStateException("the service did not start; see " + log);
    }

    static HttpResponse<String> send(String port, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
        // The guard skips the headers call when none are given; callers pass names and values in
        // alternating pairs.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        return send(PORT, path, headers);
    }

    /**
     * Throws AssertionError on any status other than 200, so a failed test shows the path, the
     * status and the body.
     */
    static JsonNode json(String path) throws Exception {
        HttpResponse<String> response = get(path);
        if (response.statusCode() != 200) {
            throw new AssertionError(path + " answered " + response.statusCode() + ": " + response.body());
        }
        return JSON.readTree(response.body());
    }

    static void publish(String... payloads) {
        Properties config = new Properties();
        // The KAFKA_BOOTSTRAP_SERVERS environment variable overrides the local default broker.
        config.put("bootstrap.servers", System.getenv().getOrDefault("KAFKA_BOOTSTRAP_SERVERS", "localhost:9092"));
        // Closing the producer in try-with-resources waits for pending sends, so all events have
        // been handed to Kafka when publish returns.
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(config, new StringSerializer(), new StringSerializer())) {
            for (String payload : payloads) {
                producer.send(new ProducerRecord<>("kogito-tracing", payload));
            }
        }
    }

    /** A decision event with one input and one outcome. */
    static String decision(String executionId, long timestamp) {
        // Built by concatenation, so executionId must contain no characters that need JSON
        // escaping; the fixed content supplies the input "age", the outcome value "true" and
        // exception E with cause C that the tests check.
        return "{\"executionId\":\"" + executionId + "\",\"executionTimestamp\":" + timestamp
                + ",\"executionType\":\"DECISION\",\"hasSucceeded\":true,\"executorName\":\"tester\",\"executedModelName\":\"loan\","
                + "\"inputs\":[{\"name\":\"age\",\"typeRef\":\"number\",\"value\":\"30\"}],"
                + "\"outcomes\":[{\"outcomeId\":\"o1\",\"outcomeName\":\"approved\",\"evaluationStatus\":\"SUCCEEDED\","
                + "\"outcomeResult\":{\"name\":\"approved\",\"typeRef\":\"boolean\",\"value\":\"true\"},"
                + "\"messages\":[{\"level\":\"WARNING\",\"text\":\"low score\",\"exception\":{\"className\":\"E\",\"cause\":{\"className\":\"C\"}}}]}]}";
    }

    /** Waits until the decision is stored, and answers it. */
    static JsonNode awaitDecision(String executionId) throws Exception {
        // Polls at most 120 times, 500 ms apart, for about 60 s; any status other than 200,
        // including 404 before the event is consumed, is retried.
        for (int i = 0; i < 120; i++) {
            HttpResponse<String> response = get("/executions/decisions/" + executionId);
            if (response.statusCode() == 200) {
                return JSON.readTree(response.body());
            }
            Thread.sleep(500);
        }
        throw new AssertionError("decision " + executionId + " was not stored");
    }
}
