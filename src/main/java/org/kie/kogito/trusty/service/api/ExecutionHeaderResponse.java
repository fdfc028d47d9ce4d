/*
 * Copies the header fields of one Decision into public final fields that the JSON writer
 * serializes. ExecutionsApiV1 builds one of these for each decision on a search page.
 */
package org.kie.kogito.trusty.service.api;

import org.kie.kogito.trusty.storage.api.model.Decision;

/**
 * What the execution list tells of one decision: everything but its inputs and outcomes.
 */
public class ExecutionHeaderResponse {

    public final String executionId;
    public final Long executionTimestamp;
    public final Boolean hasSucceeded;
    public final String executorName;
    public final String executedModelName;
    public final String executionType;

    /**
     * The decision must not be null. Each field is copied as it is, nulls included.
     */
    public ExecutionHeaderResponse(Decision decision) {
        this.executionId = decision.getExecutionId();
        this.executionTimestamp = decision.getExecutionTimestamp();
        this.hasSucceeded = decision.getHasSucceeded();
        this.executorName = decision.getExecutorName();
        this.executedModelName = decision.getExecutedModelName();
        this.executionType = decision.getExecutionType();
    }
}
