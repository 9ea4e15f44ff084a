// Stand-in for AndEngine's Camera: the visible rectangle of the scene (y up), its chase entity and its HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {
    protected float mXMin, mXMax, mYMin, mYMax;
    private IEntity mChaseEntity;
    private HUD mHUD;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        mXMin = pX;
        mXMax = pX + pWidth;
        mYMin = pY;
        mYMax = pY + pHeight;
    }

    public float getXMin() { return mXMin; }
    public float getYMin() { return mYMin; }
    public float getWidth() { return mXMax - mXMin; }
    public float getHeight() { return mYMax - mYMin; }
    public float getCenterX() { return (mXMin + mXMax) / 2; }
    public HUD getHUD() { return mHUD; }
    public void setHUD(HUD pHUD) { mHUD = pHUD; }
    public void setChaseEntity(IEntity pChaseEntity) { mChaseEntity = pChaseEntity; }

    public void setCenter(float pCenterX, float pCenterY) {
        float dX = pCenterX - getCenterX(), dY = pCenterY - (mYMin + mYMax) / 2;
        mXMin += dX;
        mXMax += dX;
        mYMin += dY;
        mYMax += dY;
    }

    /** True when the entity's scene box overlaps the camera's rectangle. */
    public boolean isEntityVisible(IEntity pEntity) {
        float[] center = pEntity.getSceneCenterCoordinates();
        float halfWidth = pEntity.getWidthScaled() / 2, halfHeight = pEntity.getHeightScaled() / 2;
        return center[0] + halfWidth > mXMin && center[0] - halfWidth < mXMax && center[1] + halfHeight > mYMin && center[1] - halfHeight < mYMax;
    }

    public void onUpdate(float pSecondsElapsed) {
        if (mChaseEntity != null) {
            float[] center = mChaseEntity.getSceneCenterCoordinates();
            setCenter(center[0], center[1]);
        }
        if (mHUD != null) {
            mHUD.onUpdate(pSecondsElapsed);
        }
    }
}
