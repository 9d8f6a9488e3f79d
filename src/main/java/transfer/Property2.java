/*
 * Holds one labeled property whose value is either an int or a string, with valueType telling
 * which of intValue and textValue is meaningful. Each constructor and each value setter sets the
 * tag to match the value it stores.
 */
package transfer;

public class Property2 {

    public static final int TYPE_INT=0;
    public static final int TYPE_STRING=1;

    public int id;
    public String label;
    public int intValue;
    public String textValue;
    /**
     * TYPE_INT or TYPE_STRING; after construction the other value field keeps its default, 0 or
     * null.
     */
    public int valueType;

    public Property2(int id, String label, int intValue) {
        this.id = id;
        this.label = label;
        this.intValue = intValue;
        this.valueType = TYPE_INT;
    }

    public Property2(int id, String label, String textValue) {
        this.id = id;
        this.label = label;
        this.textValue = textValue;
        this.valueType = TYPE_STRING;
    }

    public int getId() {
        return id;
    }

    public String getLabel(){
        return label;
    }

    public int getIntValue() {
        return intValue;
    }

    public String getTextValue() {
        return textValue;
    }

    public int getValueType(){
        return valueType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
        this.valueType = TYPE_INT;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
        this.valueType = TYPE_STRING;
    }

    /**
     * Changes only the tag, leaving both value fields as they are, so the tag can point at a value
     * that was never set.
     */
    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

}
