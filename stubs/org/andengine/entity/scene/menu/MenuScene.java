// Stand-in for AndEngine's MenuScene: a camera scene of items; a touch released on an item calls the listener.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
    public interface IOnMenuItemClickListener {
        boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
    }

    private final Camera mCamera;
    private final ArrayList<IMenuItem> mMenuItems = new ArrayList<>();
    private IOnMenuItemClickListener mListener;

    public MenuScene(Camera pCamera) {
        mCamera = pCamera;
    }

    public void addMenuItem(IMenuItem pMenuItem) {
        mMenuItems.add(pMenuItem);
        attachChild(pMenuItem);
    }

    public void setOnMenuItemClickListener(IOnMenuItemClickListener pListener) {
        mListener = pListener;
    }

    /** Lays the items out as a column in the middle of the camera. */
    public void buildAnimations() {
        float height = 0;
        for (IMenuItem item : mMenuItems) {
            height += item.getHeight();
        }
        float top = (mCamera.getHeight() + height) / 2;
        for (IMenuItem item : mMenuItems) {
            item.setPosition(mCamera.getWidth() / 2, top - item.getHeight() / 2);
            top -= item.getHeight();
        }
    }

    @Override
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX() - mCamera.getXMin(), y = pSceneTouchEvent.getY() - mCamera.getYMin();
        if (super.onSceneTouchEvent(new TouchEvent(pSceneTouchEvent.getAction(), x, y))) {
            return true;
        }
        for (IMenuItem item : new ArrayList<>(mMenuItems)) {
            if (item.getParent() == this && item.contains(x, y)) {
                if (pSceneTouchEvent.isActionDown()) {
                    item.onSelected();
                    return true;
                }
                item.onUnselected();
                if (pSceneTouchEvent.isActionUp() && mListener != null) {
                    return mListener.onMenuItemClicked(this, item, x - item.getX() + item.getWidth() / 2, y - item.getY() + item.getHeight() / 2);
                }
                return false;
            }
        }
        return false;
    }
}
