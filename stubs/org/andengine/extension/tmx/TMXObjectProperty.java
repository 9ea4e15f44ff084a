// Stand-in for AndEngine's TMXObjectProperty: a name and a value.
package org.andengine.extension.tmx;

public class TMXObjectProperty {
    private final String mName, mValue;

    TMXObjectProperty(String pName, String pValue) {
        mName = pName;
        mValue = pValue;
    }

    public String getName() { return mName; }
    public String getValue() { return mValue; }
}
