// Stand-in for AndEngine's TMXObject: position (top-left, y down as in the file), size and properties.
package org.andengine.extension.tmx;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMXObject {
    private final int mX, mY, mWidth, mHeight;
    private final TMXProperties<TMXObjectProperty> mTMXObjectProperties = new TMXProperties<>();

    TMXObject(Element pObject) {
        mX = number(pObject, "x");
        mY = number(pObject, "y");
        mWidth = number(pObject, "width");
        mHeight = number(pObject, "height");
        NodeList properties = pObject.getElementsByTagName("property");
        for (int i = 0; i < properties.getLength(); i++) {
            Element property = (Element) properties.item(i);
            mTMXObjectProperties.add(new TMXObjectProperty(property.getAttribute("name"), property.getAttribute("value")));
        }
    }

    /**
     * Here a missing attribute gives 0 and fractions are rounded, while AndEngine requires integer
     * x and y and throws otherwise.
     */
    private static int number(Element pElement, String pName) {
        String value = pElement.getAttribute(pName);
        return value.isEmpty() ? 0 : Math.round(Float.parseFloat(value));
    }

    public int getX() { return mX; }
    public int getY() { return mY; }
    public int getWidth() { return mWidth; }
    public int getHeight() { return mHeight; }
    public TMXProperties<TMXObjectProperty> getTMXObjectProperties() { return mTMXObjectProperties; }
}
