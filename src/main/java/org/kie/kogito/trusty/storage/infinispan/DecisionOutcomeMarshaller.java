/*
 * A protostream MessageMarshaller that maps DecisionOutcome to and from the protobuf message named
 * by getTypeName. DecisionMarshaller reaches it through the context for each element of a
 * decision's outcomes list. readFrom and writeTo handle the same six fields in the same order and
 * hand the nested TypedValue and Message parts to their own marshallers.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;
import java.util.ArrayList;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.DecisionOutcome;
import org.kie.kogito.trusty.storage.api.model.Message;
import org.kie.kogito.trusty.storage.api.model.TypedValue;

/**
 * Reads and writes DecisionOutcome as the decision.proto message DecisionOutcome,
 * field by field in field-number order.
 */
public class DecisionOutcomeMarshaller implements MessageMarshaller<DecisionOutcome> {

    @Override
    public DecisionOutcome readFrom(ProtoStreamReader reader) throws IOException {
        // A new instance per outcome, so outcomes decoded from one decision share no state.
        DecisionOutcome value = new DecisionOutcome();
        value.setOutcomeId(reader.readString("outcomeId"));
        value.setOutcomeName(reader.readString("outcomeName"));
        value.setEvaluationStatus(reader.readString("evaluationStatus"));
        // outcomeResult is a single nested message, so it is read with readObject rather than as a
        // collection.
        value.setOutcomeResult(reader.readObject("outcomeResult", TypedValue.class));
        value.setOutcomeInputs(reader.readCollection("outcomeInputs", new ArrayList<>(), TypedValue.class));
        // Each message is decoded by whatever marshaller the context holds for Message.
        value.setMessages(reader.readCollection("messages", new ArrayList<>(), Message.class));
        return value;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, DecisionOutcome value) throws IOException {
        // Written in the same order as read above; adding a field means changing both methods.
        writer.writeString("outcomeId", value.getOutcomeId());
        writer.writeString("outcomeName", value.getOutcomeName());
        writer.writeString("evaluationStatus", value.getEvaluationStatus());
        // The write mirrors readObject above, so the nested TypedValue goes through its own
        // marshaller.
        writer.writeObject("outcomeResult", value.getOutcomeResult(), TypedValue.class);
        writer.writeCollection("outcomeInputs", value.getOutcomeInputs(), TypedValue.class);
        writer.writeCollection("messages", value.getMessages(), Message.class);
    }

    @Override
    public Class<? extends DecisionOutcome> getJavaClass() {
        return DecisionOutcome.class;
    }

    @Override
    public String getTypeName() {
        // Must match the message name in the proto schema, because the context finds this
        // marshaller by that name.
        return "org.kie.kogito.trusty.storage.api.model.DecisionOutcome";
    }
}
