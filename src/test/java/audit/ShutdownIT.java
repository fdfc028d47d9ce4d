/*
 * Launches a second service process on port 8088, beside the shared one on 8089, with its own log
 * file. It then checks that a termination request stops the process within 30 s and that the log
 * holds the shutdown line.
 */
package audit;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ShutdownIT {

    @Test
    void stopsCleanlyOnSigterm() throws Exception {
        Path log = Path.of("target/it-shutdown.log");
        Process process = Service.launch("8088", log);
        // destroy requests normal termination, which on Unix-like systems is SIGTERM, so the
        // service's own shutdown handling runs.
        process.destroy();
        assertTrue(process.waitFor(30, TimeUnit.SECONDS), "still running 30 s after SIGTERM");
        String output = Files.readString(log);
        assertTrue(output.contains("audit-service stopped in"), output);
    }
}
