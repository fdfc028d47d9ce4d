/*
 * Converts the stored Message model to and from its protobuf form for Infinispan ProtoStream.
 * readFrom builds a new Message from six named fields, and writeTo emits the same six fields from
 * the getters. getJavaClass and getTypeName tie the Java class to the schema message name. The
 * nested exception goes through the marshaller registered for MessageExceptionField, so both must
 * be registered together.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.Message;
import org.kie.kogito.trusty.storage.api.model.MessageExceptionField;

/**
 * Reads and writes Message as the decision.proto message ExecutionMessage,
 * field by field in field-number order.
 */
public class ExecutionMessageMarshaller implements MessageMarshaller<Message> {

    @Override
    public Message readFrom(ProtoStreamReader reader) throws IOException {
        Message value = new Message();
        value.setLevel(reader.readString("level"));
        value.setCategory(reader.readString("category"));
        value.setType(reader.readString("type"));
        value.setSourceId(reader.readString("sourceId"));
        value.setText(reader.readString("text"));
        // The exception is a nested message, so readObject hands it to the MessageExceptionField
        // marshaller, which may recurse further through its cause.
        value.setException(reader.readObject("exception", MessageExceptionField.class));
        return value;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, Message value) throws IOException {
        writer.writeString("level", value.getLevel());
        writer.writeString("category", value.getCategory());
        writer.writeString("type", value.getType());
        writer.writeString("sourceId", value.getSourceId());
        writer.writeString("text", value.getText());
        // The field names and order match readFrom, so writing a Message and reading it back
        // restores every field.
        writer.writeObject("exception", value.getException(), MessageExceptionField.class);
    }

    @Override
    public Class<? extends Message> getJavaClass() {
        return Message.class;
    }

    @Override
    public String getTypeName() {
        // Must equal the fully qualified message name in the registered schema; here the schema
        // name is ExecutionMessage although the Java class is Message.
        return "org.kie.kogito.trusty.storage.api.model.ExecutionMessage";
    }
}
