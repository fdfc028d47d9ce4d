/*
 * Checks the service's HTTP surface apart from decision data: health endpoints, the OpenAPI
 * document, the Swagger UI page and CORS headers. Every test reaches the one shared process that
 * Service.start launches on its first call.
 */
package audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HttpSurfaceIT {

    @BeforeAll
    static void start() throws Exception {
        Service.start();
    }

    @Test
    void healthPathsAnswerUp() throws Exception {
        // Service.json fails on any status other than 200, so each path must both answer 200 and
        // report UP; the path becomes the assertion message.
        for (String path : new String[] { "/health", "/health/live", "/health/ready", "/health/group" }) {
            assertEquals("UP", Service.json(path).get("status").asText(), path);
        }
    }

    @Test
    void openApiDescribesTheEndpoints() throws Exception {
        String body = Service.get("/openapi").body();
        assertTrue(body.contains("/executions:"), body);
        assertTrue(body.contains("/executions/decisions/{executionId}:"), body);
    }

    @Test
    void swaggerUiIsServed() throws Exception {
        // The path holds a fixed Swagger UI version, which the served webjar must match for a 200.
        HttpResponse<String> response = Service.get("/webjars/swagger-ui/3.27.0/index.html");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("swagger-ui"));
    }

    @Test
    void corsAllowsTheOrigin() throws Exception {
        HttpResponse<String> response = Service.get("/health/live", "Origin", "http://example.org");
        // The header must echo the request's Origin exactly, so a wildcard answer fails this
        // check.
        assertEquals("http://example.org", response.headers().firstValue("access-control-allow-origin").orElse(null));
    }
}
