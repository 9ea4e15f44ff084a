// Stand-in for AndEngine's ScaleMenuItemDecorator: holds the item at its centre and scales while selected.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {
    private final IMenuItem mMenuItem;
    private final float mSelectedScale, mUnselectedScale;

    public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
        super(0, 0, pMenuItem.getWidth(), pMenuItem.getHeight());
        mMenuItem = pMenuItem;
        mSelectedScale = pSelectedScale;
        mUnselectedScale = pUnselectedScale;
        pMenuItem.setPosition(getWidth() / 2, getHeight() / 2);
        attachChild(pMenuItem);
        setScale(pUnselectedScale);
    }

    public int getID() { return mMenuItem.getID(); }
    public void onSelected() { setScale(mSelectedScale); }
    public void onUnselected() { setScale(mUnselectedScale); }
}
