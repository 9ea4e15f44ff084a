// Stand-in for AndEngine's Scene: an entity root with a child scene, touch areas and a background.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private Scene mChildScene;
    private boolean mChildSceneModalUpdate, mChildSceneModalTouch;
    private final ArrayList<IEntity> mTouchAreas = new ArrayList<>();

    public void setBackground(Background pBackground) { }
    public void setBackgroundEnabled(boolean pEnabled) { }
    public Scene getChildScene() { return mChildScene; }

    public void setChildScene(Scene pChildScene) {
        setChildScene(pChildScene, false, false, false);
    }

    public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
        mChildScene = pChildScene;
        mChildSceneModalUpdate = pModalUpdate;
        mChildSceneModalTouch = pModalTouch;
    }

    public void registerTouchArea(IEntity pTouchArea) { mTouchAreas.add(pTouchArea); }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        Scene childScene = mChildScene;
        if (childScene == null || !mChildSceneModalUpdate) {
            super.onUpdate(pSecondsElapsed);
        }
        if (childScene != null) {
            childScene.onUpdate(pSecondsElapsed);
        }
    }

    /** The child scene first; then the touch areas under the point, the last registered first. */
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        // A modal child scene that leaves the touch unhandled makes this stub return true, while
        // AndEngine's Scene returns false there without trying its own touch areas.
        if (mChildScene != null && (mChildScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch)) {
            return true;
        }
        for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
            IEntity area = mTouchAreas.get(i);
            if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                float[] center = area.getSceneCenterCoordinates();
                if (area.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - center[0] + area.getWidth() / 2,
                        pSceneTouchEvent.getY() - center[1] + area.getHeight() / 2)) {
                    return true;
                }
            }
        }
        return false;
    }
}
