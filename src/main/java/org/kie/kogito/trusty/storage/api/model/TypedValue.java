/*
 * A plain bean used for decision inputs, outcome inputs and outcome results.
 */
package org.kie.kogito.trusty.storage.api.model;

/**
 * A named value with its type, the value kept as text.
 */
public class TypedValue {

    private String name;
    /**
     * The type is given as text.
     */
    private String typeRef;
    /**
     * Always a String whatever typeRef says; no conversion happens here.
     */
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeRef() {
        return typeRef;
    }

    public void setTypeRef(String typeRef) {
        this.typeRef = typeRef;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
