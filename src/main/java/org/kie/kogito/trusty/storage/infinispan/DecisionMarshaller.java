/*
 * A protostream MessageMarshaller that maps Decision to and from the protobuf message named by
 * getTypeName. readFrom builds a fresh Decision and sets each field from the reader, and writeTo
 * writes the same fields in the same order. Nested lists are handed, by class, to the marshallers
 * that the serialization context holds for TypedValue and DecisionOutcome.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;
import java.util.ArrayList;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.Decision;
import org.kie.kogito.trusty.storage.api.model.DecisionOutcome;
import org.kie.kogito.trusty.storage.api.model.TypedValue;

/**
 * Reads and writes Decision as the decision.proto message Decision,
 * field by field in field-number order.
 */
public class DecisionMarshaller implements MessageMarshaller<Decision> {

    @Override
    public Decision readFrom(ProtoStreamReader reader) throws IOException {
        // Each read builds a new Decision, so no decoded state is shared between entries.
        Decision value = new Decision();
        value.setExecutionType(reader.readString("executionType"));
        value.setExecutionId(reader.readString("executionId"));
        value.setExecutionTimestamp(reader.readLong("executionTimestamp"));
        value.setHasSucceeded(reader.readBoolean("hasSucceeded"));
        value.setExecutorName(reader.readString("executorName"));
        value.setExecutedModelName(reader.readString("executedModelName"));
        // readCollection fills the fresh ArrayList it is given and returns it, so each Decision
        // owns its own list.
        value.setInputs(reader.readCollection("inputs", new ArrayList<>(), TypedValue.class));
        value.setOutcomes(reader.readCollection("outcomes", new ArrayList<>(), DecisionOutcome.class));
        return value;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, Decision value) throws IOException {
        // The writes follow the same field order as the reads above; keep both in field-number
        // order when a field is added.
        writer.writeString("executionType", value.getExecutionType());
        writer.writeString("executionId", value.getExecutionId());
        writer.writeLong("executionTimestamp", value.getExecutionTimestamp());
        writer.writeBoolean("hasSucceeded", value.getHasSucceeded());
        writer.writeString("executorName", value.getExecutorName());
        writer.writeString("executedModelName", value.getExecutedModelName());
        // Each element is written through the marshaller that the context holds for TypedValue.
        writer.writeCollection("inputs", value.getInputs(), TypedValue.class);
        writer.writeCollection("outcomes", value.getOutcomes(), DecisionOutcome.class);
    }

    @Override
    public Class<? extends Decision> getJavaClass() {
        return Decision.class;
    }

    @Override
    public String getTypeName() {
        // Must equal the full message name in the proto schema, because the context matches
        // marshallers by that name. It is also the entity name in DecisionStorage's search query.
        return "org.kie.kogito.trusty.storage.api.model.Decision";
    }
}
