/*
 * Converts TypedValue, a named value with a type reference, to and from its protobuf message.
 * readFrom and writeTo handle the same three string fields in the same order, and getTypeName
 * links the class to the schema message.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.TypedValue;

/**
 * Reads and writes TypedValue as the decision.proto message TypedValue,
 * field by field in field-number order.
 */
public class TypedValueMarshaller implements MessageMarshaller<TypedValue> {

    @Override
    public TypedValue readFrom(ProtoStreamReader reader) throws IOException {
        TypedValue value = new TypedValue();
        value.setName(reader.readString("name"));
        value.setTypeRef(reader.readString("typeRef"));
        // The value stays a string whatever its typeRef, for example "30" for a number input, so
        // any conversion to a typed value is left to callers.
        value.setValue(reader.readString("value"));
        return value;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, TypedValue value) throws IOException {
        writer.writeString("name", value.getName());
        writer.writeString("typeRef", value.getTypeRef());
        writer.writeString("value", value.getValue());
    }

    @Override
    public Class<? extends TypedValue> getJavaClass() {
        return TypedValue.class;
    }

    @Override
    public String getTypeName() {
        return "org.kie.kogito.trusty.storage.api.model.TypedValue";
    }
}
