/*
 * Serves GET /executions. It checks limit and offset, turns the optional from and to date-times
 * into epoch milliseconds, and asks DecisionStorage.search for one page. It then wraps the page's
 * headers and the total count in an ExecutionsResponse. Bad input gets a 400 with a plain-text
 * reason.
 */
package org.kie.kogito.trusty.service.api;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.trusty.service.storage.DecisionStorage;

/**
 * Lists the stored executions, newest first, filtered by time range and executionId prefix.
 */
@Path("/executions")
public class ExecutionsApiV1 {

    @Inject
    DecisionStorage storage;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getExecutions(@QueryParam("from") String from,
            @QueryParam("to") String to,
            @QueryParam("limit") @DefaultValue("100") int limit,
            @QueryParam("offset") @DefaultValue("0") int offset,
            @QueryParam("search") @DefaultValue("") String search) {
        // Checked before the dates, so a negative limit is reported even when the dates are bad as
        // well; a limit of 0 passes.
        if (limit < 0 || offset < 0) {
            return badRequest("limit and offset must not be negative");
        }
        long fromMillis;
        long toMillis;
        try {
            // A missing bound becomes the widest long. For example, from=2020-01-01T00:00:00Z
            // alone gives the range [1577836800000, Long.MAX_VALUE].
            fromMillis = from == null ? Long.MIN_VALUE : OffsetDateTime.parse(from).toInstant().toEpochMilli();
            toMillis = to == null ? Long.MAX_VALUE : OffsetDateTime.parse(to).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            // OffsetDateTime needs an offset, so a date-time without Z or +hh:mm, such as
            // 2020-01-01T00:00:00, also lands here.
            return badRequest("from and to must be ISO-8601 date-times, such as 2020-01-01T00:00:00Z");
        }
        // The search text is passed as the executionId prefix; its default, the empty string, puts
        // no constraint on the id.
        DecisionStorage.SearchResult result = storage.search(fromMillis, toMillis, search, offset, limit);
        // The response echoes the limit and offset that were asked for, so the page may hold fewer
        // headers than the limit.
        ExecutionsResponse response = new ExecutionsResponse(result.total, limit, offset,
                result.decisions.stream().map(ExecutionHeaderResponse::new).collect(Collectors.toList()));
        return Response.ok(response).build();
    }

    private static Response badRequest(String message) {
        return Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN).entity(message).build();
    }
}
