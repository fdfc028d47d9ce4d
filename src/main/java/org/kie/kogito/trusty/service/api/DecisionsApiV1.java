/*
 * Serves GET /executions/decisions/{executionId}. It looks the id up in DecisionStorage and
 * answers the whole Decision as JSON, or 404 with a plain-text message when nothing is stored
 * under that id.
 */
package org.kie.kogito.trusty.service.api;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.trusty.service.storage.DecisionStorage;
import org.kie.kogito.trusty.storage.api.model.Decision;

/**
 * Answers one stored decision, with its inputs and outcomes.
 */
@Path("/executions/decisions")
public class DecisionsApiV1 {

    @Inject
    DecisionStorage storage;

    @GET
    @Path("/{executionId}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getDecision(@PathParam("executionId") String executionId) {
        Decision decision = storage.find(executionId);
        if (decision == null) {
            // The type is switched to text/plain so that the error body is not written as JSON.
            return Response.status(Response.Status.NOT_FOUND).type(MediaType.TEXT_PLAIN)
                    .entity("No decision with executionId " + executionId).build();
        }
        return Response.ok(decision).build();
    }
}
