// Stand-in for AndEngine's TMXTiledMap: the map's tile grid size and its object groups.
package org.andengine.extension.tmx;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMXTiledMap extends Entity {
    private final int mTileColumns, mTileRows, mTileWidth, mTileHeight;
    private final ArrayList<TMXObjectGroup> mTMXObjectGroups = new ArrayList<>();

    TMXTiledMap(Element pMap) {
        mTileColumns = Integer.parseInt(pMap.getAttribute("width"));
        mTileRows = Integer.parseInt(pMap.getAttribute("height"));
        mTileWidth = Integer.parseInt(pMap.getAttribute("tilewidth"));
        mTileHeight = Integer.parseInt(pMap.getAttribute("tileheight"));
        NodeList groups = pMap.getElementsByTagName("objectgroup");
        for (int i = 0; i < groups.getLength(); i++) {
            mTMXObjectGroups.add(new TMXObjectGroup((Element) groups.item(i)));
        }
    }

    public int getTileColumns() { return mTileColumns; }
    public int getTileRows() { return mTileRows; }
    public int getTileWidth() { return mTileWidth; }
    public int getTileHeight() { return mTileHeight; }
    public ArrayList<TMXObjectGroup> getTMXObjectGroups() { return mTMXObjectGroups; }

    /**
     * This does nothing here, while in AndEngine the offset centre sets the point the entity is
     * placed, rotated and scaled around.
     */
    public void setOffsetCenter(float pOffsetCenterX, float pOffsetCenterY) { }
}
