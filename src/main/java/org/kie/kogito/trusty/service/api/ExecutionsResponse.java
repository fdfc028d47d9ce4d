package org.kie.kogito.trusty.service.api;

import java.util.List;

/**
 * One page of executions: the number that match in all, the limit and offset asked for, and the
 * headers of the page.
 */
public class ExecutionsResponse {

    public final int total;
    public final int limit;
    public final int offset;
    public final List<ExecutionHeaderResponse> headers;

    public ExecutionsResponse(int total, int limit, int offset, List<ExecutionHeaderResponse> headers) {
        this.total = total;
        this.limit = limit;
        this.offset = offset;
        this.headers = headers;
    }
}
