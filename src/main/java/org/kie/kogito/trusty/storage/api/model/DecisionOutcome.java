/*
 * A plain bean for one outcome of a decision, held in Decision.outcomes. DecisionOutcomeMarshaller
 * reads and writes it field by field. Each field has a getter and setter, and any of them may be
 * null.
 */
package org.kie.kogito.trusty.storage.api.model;

import java.util.List;

/**
 * One outcome of a decision, with the inputs it was evaluated on and the messages it raised.
 */
public class DecisionOutcome {

    private String outcomeId;
    private String outcomeName;
    /**
     * Kept as free text; it is not checked against any set of statuses.
     */
    private String evaluationStatus;
    /**
     * A single value, unlike the lists below.
     */
    private TypedValue outcomeResult;
    /**
     * The inputs this outcome was evaluated on, which may differ from the decision's own inputs.
     */
    private List<TypedValue> outcomeInputs;
    /**
     * The messages raised while evaluating this outcome.
     */
    private List<Message> messages;

    public String getOutcomeId() {
        return outcomeId;
    }

    public void setOutcomeId(String outcomeId) {
        this.outcomeId = outcomeId;
    }

    public String getOutcomeName() {
        return outcomeName;
    }

    public void setOutcomeName(String outcomeName) {
        this.outcomeName = outcomeName;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public TypedValue getOutcomeResult() {
        return outcomeResult;
    }

    public void setOutcomeResult(TypedValue outcomeResult) {
        this.outcomeResult = outcomeResult;
    }

    public List<TypedValue> getOutcomeInputs() {
        return outcomeInputs;
    }

    public void setOutcomeInputs(List<TypedValue> outcomeInputs) {
        this.outcomeInputs = outcomeInputs;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }
}
