// Stand-in for AndEngine's TMXObjectGroup: a named group of map objects.
package org.andengine.extension.tmx;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMXObjectGroup {
    private final String mName;
    private final ArrayList<TMXObject> mTMXObjects = new ArrayList<>();

    /**
     * Reads only the name and the objects; AndEngine's group also keeps its own properties.
     */
    TMXObjectGroup(Element pGroup) {
        mName = pGroup.getAttribute("name");
        NodeList objects = pGroup.getElementsByTagName("object");
        for (int i = 0; i < objects.getLength(); i++) {
            mTMXObjects.add(new TMXObject((Element) objects.item(i)));
        }
    }

    public String getName() { return mName; }
    public ArrayList<TMXObject> getTMXObjects() { return mTMXObjects; }
}
